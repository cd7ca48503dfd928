/*
 * Builds a random layout of ModBlocks.flipperBlocks one block past itself along z while the static
 * isBuilding flag is set, trying one position per active phase each tick. Phases run in a fixed
 * order, each placing its ModBlocks count with its own metadata: 7, then a random 0 to 2, then 11
 * (only with allowBombs) alongside 3, then 9, 4 and 5. Work happens only when
 * field_145850_b.field_72995_K is false. Once buildComplete is true, each tick calls func_147480_a
 * on the entity's own position.
 */
package com.ixdavex.mballz.blocks.tileentity;

import com.ixdavex.mballz.blocks.ModBlocks;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBallzSpawner extends TileEntity {

	Random random = new Random();

	/**
	 * Static, so one value starts or stops every spawner instance at once.
	 */
	public static boolean isBuilding;	    
	private int getNewX;

	/**
	 * Each counter holds successful placements in its phase and is reset to 0 when that phase
	 * finishes.
	 */
	private int placedBricks;
	private int placedFlippers;
	private int placedVortex;
	private int placedTraps;
	private int placedBonus;
	private int placedWater;
	private int placedBombs;

	/**
	 * Each flag turns true when its phase finishes; nothing in this class sets one back to false.
	 */
	private boolean okBricks;
	private boolean okWater;
	private boolean okFlippers;
	private boolean okVortex;
	private boolean okTraps;
	private boolean okBonus;
	private boolean okBombs;

	@Override
	public void func_145845_h() {
		// Phases are chained by their flags, so a phase that finishes in a tick lets the next
		// phase make its attempt in that same tick.
		if (isBuilding && !buildComplete()) {
		if (!field_145850_b.field_72995_K){
			if (!okBricks){
				if(this.placedBricks < ModBlocks.numBricks) { 
					// The offset is built from a sign roll and a magnitude in [0, hradius - 1], so
					// hradius and vradius must be positive. With hradius 5, vradius 4, heightGap 2
					// and the entity at (10, 64, 20), rolls 0, 3, 1 give target (7, 67, 21).
					// Offset 0 comes from both signs, so it is twice as likely as any other value.
					int sBricks = random.nextInt(2);
					int xBricks = random.nextInt(ModBlocks.hradius);
					int yBricks = random.nextInt(ModBlocks.vradius);
					if (sBricks == 0){ this.getNewX = -xBricks; } 
					else if (sBricks == 1) { this.getNewX = xBricks; }
					// Only a target equal to Blocks.field_150350_a counts; otherwise the counter
					// stays put and the phase retries next tick, with no limit on attempts.
					if (( field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1)== Blocks.field_150350_a ) && !field_145850_b.field_72995_K ) {				
						field_145850_b.func_147465_d(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1, ModBlocks.flipperBlocks, 7, 2);
						this.placedBricks++;
					}
				} else {				
					this.okBricks = true;
					this.placedBricks = 0;
				}
			}
			if (this.okBricks && !this.okFlippers ){
				if(this.placedFlippers < ModBlocks.numFlippers) { 
					int sBricks = random.nextInt(2);
					int xBricks = random.nextInt(ModBlocks.hradius);
					int yBricks = random.nextInt(ModBlocks.vradius);
					// Each flipper gets a random metadata of 0, 1 or 2.
					int flipSide = random.nextInt(3);
					if (sBricks == 0){ this.getNewX = -xBricks; } 
					else if(sBricks == 1) { this.getNewX = xBricks; }
					if (( field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1)== Blocks.field_150350_a ) && !field_145850_b.field_72995_K  ) {		
						field_145850_b.func_147465_d(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1, ModBlocks.flipperBlocks, flipSide, 2);
						this.placedFlippers++;
					}
				} else {				
					this.okFlippers = true;
					this.placedFlippers = 0;
				}
			}

			// Skipped entirely when allowBombs is false. It needs only bricks and flippers, so it
			// runs in the same ticks as the vortex phase, and later phases don't wait for it.
			if (this.okBricks && this.okFlippers && !this.okBombs && ModBlocks.allowBombs ){
				if(this.placedBombs < ModBlocks.numBombs) { 
					int sBricks = random.nextInt(2);
					int xBricks = random.nextInt(ModBlocks.hradius);
					int yBricks = random.nextInt(ModBlocks.vradius);
					if (sBricks == 0){ this.getNewX = -xBricks; } 
					else if (sBricks == 1) { this.getNewX = xBricks; }
					if (( field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1)== Blocks.field_150350_a ) && !field_145850_b.field_72995_K ) {				
						field_145850_b.func_147465_d(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1, ModBlocks.flipperBlocks, 11, 2);
						this.placedBombs++;
					}
				} else {				
					this.okBombs = true;
					this.placedBombs = 0;
				}
			}

			if (this.okBricks && this.okFlippers && !this.okVortex ){
				if(this.placedVortex < ModBlocks.numVortex) { 
					int sBricks = random.nextInt(2);
					int xBricks = random.nextInt(ModBlocks.hradius);
					int yBricks = random.nextInt(ModBlocks.vradius);
					if (sBricks == 0){ this.getNewX = -xBricks; } 
					else if (sBricks == 1) { this.getNewX = xBricks; }
					// A vortex also needs the blocks directly above and below the target to differ
					// from ModBlocks.flipperBlocks.
					if (( field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1) == Blocks.field_150350_a ) 
							&& (field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap + 1, this.field_145849_e + 1) != (ModBlocks.flipperBlocks) 	)
							&& (field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap - 1, this.field_145849_e + 1) != (ModBlocks.flipperBlocks) )
							&& !field_145850_b.field_72995_K  )		
					{		
						field_145850_b.func_147465_d(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap , this.field_145849_e + 1, ModBlocks.flipperBlocks, 3, 2);
						this.placedVortex++;
					}
				} else {				
					this.okVortex = true;
					this.placedVortex = 0;
				}
			}

			if (this.okBricks && this.okFlippers && this.okVortex && !this.okWater){
				if(this.placedWater < ModBlocks.numWater) { 
					int sBricks = random.nextInt(2);
					int xBricks = random.nextInt(ModBlocks.hradius);
					int yBricks = random.nextInt(ModBlocks.vradius);
					if (sBricks == 0){ this.getNewX = -xBricks; } 
					else if (sBricks == 1) { this.getNewX = xBricks; }
					// Water is stricter: the target and both vertical neighbours must equal
					// Blocks.field_150350_a.
					if (( field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1)== Blocks.field_150350_a ) 
							&& (field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap + 1, this.field_145849_e + 1)== Blocks.field_150350_a ) 	
						 	&& (field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap - 1, this.field_145849_e + 1) == Blocks.field_150350_a ) 
							&& !field_145850_b.field_72995_K ) {		
						field_145850_b.func_147465_d(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap , this.field_145849_e + 1, ModBlocks.flipperBlocks, 9, 2);
						this.placedWater++;
					}
				} else {				
					this.okWater = true;
					this.placedWater = 0;
				}
			}

			if (this.okBricks && this.okFlippers && this.okVortex && this.okWater && !this.okTraps){
				if(this.placedTraps < ModBlocks.numTraps) { 
					int sBricks = random.nextInt(2);
					int xBricks = random.nextInt(ModBlocks.hradius);
					int yBricks = random.nextInt(ModBlocks.vradius);
					if (sBricks == 0){ this.getNewX = -xBricks; } 
					else if (sBricks == 1) { this.getNewX = xBricks; }
					// Traps and bonus blocks use the same neighbour test as the vortex phase.
					if (( field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1)== Blocks.field_150350_a ) 
							&& (field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap + 1, this.field_145849_e + 1) != (ModBlocks.flipperBlocks)	)
							&& (field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap - 1, this.field_145849_e + 1) != (ModBlocks.flipperBlocks) )
							&& !field_145850_b.field_72995_K) {				
						field_145850_b.func_147465_d(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1, ModBlocks.flipperBlocks, 4, 2);
						this.placedTraps++;
					}
				} else {				
					this.okTraps = true;
					this.placedTraps = 0;
				}
			}

			if (this.okBricks && this.okFlippers && this.okVortex && this.okWater && this.okTraps && !this.okBonus){
				if(this.placedBonus < ModBlocks.numBonus) { 
					int sBricks = random.nextInt(2);
					int xBricks = random.nextInt(ModBlocks.hradius);
					int yBricks = random.nextInt(ModBlocks.vradius);
					if (sBricks == 0){ this.getNewX = -xBricks; } 
					else if (sBricks == 1) { this.getNewX = xBricks; }
					if (( field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1)== Blocks.field_150350_a ) 
							&& (field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap + 1, this.field_145849_e + 1) != (ModBlocks.flipperBlocks)	)
							&& (field_145850_b.func_147439_a(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap - 1, this.field_145849_e + 1) != (ModBlocks.flipperBlocks) )
							&& !field_145850_b.field_72995_K) {				
						field_145850_b.func_147465_d(this.field_145851_c + getNewX, this.field_145848_d + yBricks + ModBlocks.heightGap, this.field_145849_e + 1, ModBlocks.flipperBlocks, 5, 2);
						this.placedBonus++;
					}
				} else {				
					this.okBonus = true;
					this.placedBonus = 0;
				}
			}
		}
		} else if (isBuilding && buildComplete()) {
			// Both branches pass ModBlocks.getSpawner's current value as the last argument.
			if (ModBlocks.getSpawner){
				field_145850_b.func_147480_a(field_145851_c, field_145848_d, field_145849_e, true);
			} else {
				field_145850_b.func_147480_a(field_145851_c, field_145848_d, field_145849_e, false);
			}
		}
	}
	
	public boolean buildComplete(){
		// okBombs is not checked, so completion never waits for the bomb phase.
		if (this.okBricks && this.okFlippers && this.okVortex && this.okTraps && this.okBonus && this.okWater){
			return true;
		} else {
			return false;
		}
	}
}
