/*
 * Runs each tick for a flipper block and acts on a sand block resting on it, according to this
 * block's meta value. Depending on that value, the sand is moved sideways, sent to another vortex
 * block, turned into a fragile, slime or nuke block, or destroyed with a score change and an item
 * drop. With no sand above, a meta 10 block can still convert sand beside it and then spreads into
 * one neighbour per tick, while meta 12 blocks can spread while the shared GetNuked flag is set.
 * Score tables are static arrays shared by every instance and indexed by the sand's meta. They are
 * copied into the ModBlocks tables each tick, written to NBT, and sent to clients in the
 * description packet.
 */
package com.ixdavex.mballz.blocks.tileentity;

import com.ixdavex.mballz.blocks.ModBlocks;
import com.ixdavex.mballz.items.ModItems;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * All behaviour hangs off this block's own meta value and the block directly above; the instance
 * fields are scratch values reused across ticks.
 */
public class TileEntityFlipper extends TileEntity{
	
	/**
	 * Static, so every flipper in the game adds to the same tables. With 16 slots, each possible
	 * sand meta value gets its own player column. Any instance that reads NBT or a data packet
	 * overwrites all six tables at once.
	 */
	public static int[] playerScore = new int[16];
	public static int[] playerShots = new int[16];
	public static int[] playerDeaths = new int[16];
	public static int[] playerSaves = new int[16];
	public static int[] playerSpins = new int[16];
	public static int[] playerFlips = new int[16];
	
	/**
	 * Each instance has its own generator; it picks flip sides, vortex targets, bonus amounts,
	 * drops and spread chances.
	 */
	Random random = new Random();
    /**
     * getBricks holds the signed horizontal offset picked for the latest vortex attempt.
     */
    private int getBricks, vortexTry;
    /**
     * Counts failed vortex attempts for this block only; it returns to 0 after a successful jump
     * or after a timeout.
     */
    private int vortexStall;
    /**
     * sandMeta is set from the sand being handled before any score change. It picks the table
     * slot, and is also the meta given to moved sand and to every dropped item, including those
     * from pickBonus.
     */
    private int getNewX, sandMeta;
    /**
     * getBonus and bonusStack keep the last pickBonus result between calls.
     */
    private int getBonus;
    private ItemStack bonusStack;
    private String[] trapMsg = {"It's a trap!", "Bazinga!", "Ooops!","Gotcha", "Kaboom!", "Poof!", "Got a skull for you", "Nom Nom Nom...", "It wasn't me!", "You are very...skulled!", "Skulls, skulls everywhere...", "Nice Strategy, really"};
    private String[] goalMsg = {"Ball saved!", "Straight in the chest!", "Well done!","Scored!", "Tokens for you!", "Bravo!", "Great shot!", "And it's in!"};
    /**
     * centerX and centerY are the static centre that vortex targets are sampled around, saved and
     * loaded with NBT. vortexTravel is computed once, when the class initializes, from the
     * ModBlocks values present at that moment.
     */
    public static int centerX, centerY, vortexTravel = ModBlocks.numVortex * ModBlocks.vortexMultiplier;
    /**
     * Static gate for nuke spreading, shared by all meta 12 blocks; the spread code clears it
     * after one successful spread.
     */
    public static boolean GetNuked;

	
	//====================================================================================================
	@Override
	public void func_145845_h() {
		
		// Main case: sand sits directly on this block. The side checks further down run only when
		// nothing is above.
		if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e) == ModBlocks.sandBlocks){
			// The sand's meta decides which player's counters change below.
			sandMeta = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e);
			
			// Meta 1 pushes sand to the right. For example, a flipper at x=10 with sand at (10,
			// y+1) moves that sand to (11, y+1) if that cell is air, then switches itself to meta
			// 2 so the next sand goes left.
			if (this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 1){
				// If the cell to the upper right is occupied, the else branch turns the sand into
				// a fragile block in place.
				if (this.field_145850_b.func_147439_a(this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e) == Blocks.field_150350_a){
					if(ModBlocks.playSounds){									 
						// Sounds sit outside the field_72995_K check, so both sides play them;
						// only the world and score changes are limited to one side.
						this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "tile.piston.in", 1.0F, 1.0F);
					}
					// Scores, counters and block edits change only where field_72995_K is false;
					// clients get the tables from the description packet.
					if (!this.field_145850_b.field_72995_K) {
						playerScore[sandMeta] += ModBlocks.flipScore;
						playerFlips[sandMeta] +=1;
						func_70296_d();
						// The old sand is removed before the new one is placed, and this block's
						// meta is then toggled to 2.
						this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
						this.field_145850_b.func_147465_d(this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e, ModBlocks.sandBlocks, sandMeta, 2);
						this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, 2, 2);
					}

				} else {
					if(ModBlocks.playSounds){ 
						this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "dig.stone", 1.0F, 1.0F);
					}
					if (!this.field_145850_b.field_72995_K) {
						playerScore[sandMeta] += ModBlocks.brickScore;
						func_70296_d();
						this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
						this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, ModBlocks.flipperBlocks, 7, 2);							
					}
				}
			} else if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 2){ 
				if(this.field_145850_b.func_147439_a(this.field_145851_c - 1, this.field_145848_d + 1, this.field_145849_e) == Blocks.field_150350_a){
					if(ModBlocks.playSounds){						 
						this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "tile.piston.out", 1.0F, 1.0F);
					}
					if (!this.field_145850_b.field_72995_K) {
						playerScore[sandMeta] += ModBlocks.flipScore;
						playerFlips[sandMeta] +=1;
						func_70296_d();
						this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
						this.field_145850_b.func_147465_d(this.field_145851_c - 1, this.field_145848_d + 1, this.field_145849_e, ModBlocks.sandBlocks, sandMeta, 2);
						// Setting meta 1 here makes the flipper alternate left and right on each
						// successful flip.
						this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, 2);													
					}
				} else { 
					if(ModBlocks.playSounds){
						this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "dig.stone", 1.0F, 1.0F);
					}
					if (!this.field_145850_b.field_72995_K) {
						playerScore[sandMeta] += ModBlocks.brickScore;
						func_70296_d();
						this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
						this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, ModBlocks.flipperBlocks, 7, 2);										
					}
				}
			} else if (this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 0) {
				// nextInt(2) returns 0 or 1, so the two branches below cover every outcome.
				int getSide = random.nextInt(2);
				if (getSide == 0) {
					if (this.field_145850_b.func_147439_a(this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e) == Blocks.field_150350_a){
						if(ModBlocks.playSounds){									 
							this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "tile.piston.in", 1.0F, 1.0F);
						}
						if (!this.field_145850_b.field_72995_K) {
							playerScore[sandMeta] += ModBlocks.flipScore;
							playerFlips[sandMeta] +=1;
							func_70296_d();
							this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
							this.field_145850_b.func_147465_d(this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e, ModBlocks.sandBlocks, sandMeta, 2);
							// A right flip sets meta 2, matching what a meta 1 block would become.
							this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, 2, 2);
						}

					} else {
						if(ModBlocks.playSounds){ 
							this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "dig.stone", 1.0F, 1.0F);
						}
						if (!this.field_145850_b.field_72995_K) {
							playerScore[sandMeta] += ModBlocks.brickScore;
							func_70296_d();
							this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
							this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, ModBlocks.flipperBlocks, 7, 2);							
						}
					}
				} else if (getSide == 1) {
					if (this.field_145850_b.func_147439_a(this.field_145851_c - 1, this.field_145848_d + 1, this.field_145849_e) == Blocks.field_150350_a){
						if(ModBlocks.playSounds){									 
							this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "tile.piston.out", 1.0F, 1.0F);
						}
						if ((!this.field_145850_b.field_72995_K)) {						
							playerScore[sandMeta] += ModBlocks.flipScore;
							playerFlips[sandMeta] +=1;
							func_70296_d();
							this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
							this.field_145850_b.func_147465_d(this.field_145851_c - 1, this.field_145848_d + 1, this.field_145849_e, ModBlocks.sandBlocks, sandMeta, 2);
							// A left flip sets meta 1, like a meta 2 block would.
							this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, 2);													
						}
					} else { 
						if(ModBlocks.playSounds){
							this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "dig.stone", 1.0F, 1.0F);
						}
						if (!this.field_145850_b.field_72995_K) {
							playerScore[sandMeta] += ModBlocks.brickScore;
							func_70296_d();
							this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
							this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, ModBlocks.flipperBlocks, 7, 2);										
						}
					}
				}

				
				
		        
				//VORTEX============================
			} else if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 3){			 
				if(ModBlocks.playSounds){ 
					this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "mob.endermen.scream", 0.1F, 0.5F);
				}
				if(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d+1, this.field_145849_e) == ModBlocks.sandBlocks){
					// Particles at random offsets inside the block, shifted one unit toward
					// negative z.
					this.field_145850_b.func_72869_a("witchMagic", this.field_145851_c + Math.random(), this.field_145848_d + Math.random(), this.field_145849_e + Math.random() - 1, 0.0D, 0.0D, 0.0D );
				}			        

				// Attempts continue until vortexStall reaches vortexTravel; beyond that the sand
				// is lost.
				if (vortexStall < vortexTravel) {
					// The bounds must be positive or nextInt throws. With hradius 5, xBricks is
					// 0..4, and sBricks gives it a sign, so getBricks is in -4..4. With centerX
					// 100, centerY 60, heightGap 3, xBricks 2, sign 0 and yBricks 1, the target is
					// x 98, y 64.
					int sBricks = random.nextInt(2);
					int xBricks = random.nextInt(ModBlocks.hradius);
					int yBricks = random.nextInt(ModBlocks.vradius);
					if 		  (sBricks == 0){ getBricks = -xBricks;	 } 
					else if (sBricks == 1){ 		getBricks = xBricks; 	}
					int spawnX = centerX + getBricks;
					int spawnY = centerY + yBricks + ModBlocks.heightGap;

					// A target counts only if it is another meta 3 flipper block at the same z
					// with air under it; the sand reappears in that air cell.
					if (this.field_145850_b.func_147439_a(spawnX, spawnY, this.field_145849_e) == ModBlocks.flipperBlocks && this.field_145850_b.func_72805_g(spawnX, spawnY, this.field_145849_e) == 3 && this.field_145850_b.func_147439_a(spawnX, spawnY-1, this.field_145849_e) == Blocks.field_150350_a) {
						if(ModBlocks.playSounds){															
							this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "mob.endermen.portal", 1.0F, 1.0F);
						}
						if (!this.field_145850_b.field_72995_K) {
							playerScore[sandMeta] += ModBlocks.vortexScore;
							playerSpins[sandMeta] +=1;
							func_70296_d();
 							// The sand on this vortex is removed and placed one below the target,
 							// so it continues from there.
 							this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
 							this.field_145850_b.func_147465_d(spawnX, spawnY - 1, this.field_145849_e, ModBlocks.sandBlocks, sandMeta, 2);		
 							vortexTry = 0;
 							vortexStall= 0;
						}												
					} else {
						// On a miss the sand stays put and the next tick tries again, so
						// vortexTravel is effectively a tick budget.
						vortexStall +=1;		
					}
				}else {
					if(ModBlocks.playSounds){ 
						this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "random.pop", 1.0F, 1.0F);
					}
					if (!this.field_145850_b.field_72995_K) {
						playerScore[sandMeta] -= ModBlocks.nogateScore;
						playerDeaths[sandMeta] +=1;
						func_70296_d();
						this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);	
						vortexTry = 0;
						vortexStall= 0;
						// Callers pass z - 2, so drops land two blocks toward negative z from this
						// block.
						dropBonusItem(new ItemStack(ModItems.itemSkullz, 1, sandMeta), this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e - 2);						
					}										
				}
	            //ENDVORTEX	
			
				//TRAPS==============================
			} else if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 4){
				if(ModBlocks.playSounds){
					this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "random.break", 1.0F, 1.0F);
				}
				if (!this.field_145850_b.field_72995_K) {
					playerScore[sandMeta] -= ModBlocks.trapScore;
					playerDeaths[sandMeta] +=1;
					func_70296_d();
					this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
					this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, false);
					// Removing and re-placing resets this block to meta 4 in the same cell.
					this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks,4, 2);
					dropBonusItem(new ItemStack(ModItems.itemSkullz, 1, sandMeta), this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e - 2);										
				}
	            //ENDTRAP
	            
	            //BONUSBLOCK==============================
			} else if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 5){
				// nextInt(bonusScore) gives 0..bonusScore-1, so the award runs from bonusScore up
				// to 2*bonusScore-1; with 10, that is 10..19. bonusScore must be positive.
				int randScore = random.nextInt(ModBlocks.bonusScore);
				if (!this.field_145850_b.field_72995_K) {
					// The points are added whether or not the sand can pass below.
					playerScore[sandMeta] += ModBlocks.bonusScore + randScore;
					func_70296_d();
				}
				// With air below, the sand moves to the cell under this block and one random bonus
				// drops.
				if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e) == Blocks.field_150350_a){	
					if (!this.field_145850_b.field_72995_K) {
						this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
						this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e, ModBlocks.sandBlocks, sandMeta, 2);
						this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, false);
						this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 5, 2);
						// pickBonus reads sandMeta, which is already set for this sand.
						dropBonusItem(pickBonus(), this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e - 2);
					}										
				} else {
                	// With no room below, the sand is destroyed and a death is counted, but the
                	// bonus points stay, and both a bonus and a skull drop.
                	if (!this.field_145850_b.field_72995_K) {
						playerDeaths[sandMeta] +=1;
                		this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
                		this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, false);
                		this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 5,  2);
						dropBonusItem(pickBonus(), this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e - 2); 
						dropBonusItem(new ItemStack(ModItems.itemSkullz, 1, sandMeta), this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e - 2);										
                	}						

				}
	            // The orb sound plays on both outcomes, after the world changes.
	            if(ModBlocks.playSounds){
					this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "random.orb", 1.0F, 1.0F);
	            }
	            //ENDBONUS
	          
	          //GOALBLOCK==============================
			} else if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 6){
				// Goal (meta 6): saveScore and a save are recorded, the sand is consumed, this
				// block is re-placed as meta 6, and a goal item in the sand's meta is dropped.
				if(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e) == ModBlocks.sandBlocks){	
					if(ModBlocks.playSounds){									 
						this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "random.levelup", 1.0F, 1.0F);
					}				
                	if (!this.field_145850_b.field_72995_K) {
						playerScore[sandMeta] += ModBlocks.saveScore;
						playerSaves[sandMeta] +=1;
						func_70296_d();
                		this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
                		this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, false);
                		this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 6,  2);
						dropBonusItem(new ItemStack(ModItems.itemGoal, 1, sandMeta), this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e -2);
                	}
				}
				//ENDGOAL
				
			//FRAGILE==============================
		} else if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 7){
				if(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e) == ModBlocks.sandBlocks){
					if(ModBlocks.playSounds){ 
						this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "dig.stone", 1.0F, 1.0F);
					}
					if (!this.field_145850_b.field_72995_K) {
						playerScore[sandMeta] += ModBlocks.brickScore;
						func_70296_d();
						this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
						this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, ModBlocks.flipperBlocks, 7, 2);
						this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, false);												
						this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 7, 2);
					}
				}
        		//ENDFRAGILE
            
			//JELLY==============================
		} else if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 9){
			if(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e) == ModBlocks.sandBlocks){
				// absorbBlock is 0 with chance 1 in slimeChance; with 4, one sand in four is
				// absorbed. The sound below uses the same roll, so it matches the outcome.
				int absorbBlock = random.nextInt(ModBlocks.slimeChance);
				if(ModBlocks.playSounds){					
					if(absorbBlock == 0){
						this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "mob.slime.big", 1.0F, 1.0F);
					} else {
						this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "random.fizz", 1.0F, 1.0F);
					}
				}
				if (!this.field_145850_b.field_72995_K) {
					// Absorbed: slimeScore is lost and a death is counted. Otherwise waterScore is
					// gained.
					if(absorbBlock == 0){
						playerScore[sandMeta] -= ModBlocks.slimeScore;
						playerDeaths[sandMeta] +=1;
						func_70296_d();
					} else {
						playerScore[sandMeta] += ModBlocks.waterScore;
						func_70296_d();
					}
					this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
					this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, false);
					// Absorbing turns this block into slime (meta 10) and drops a skull. Fizzing
					// turns it into a fragile block.
					if(absorbBlock == 0){
						this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 10, 2);
						dropBonusItem(new ItemStack(ModItems.itemSkullz, 1, sandMeta), this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e - 2);										

					} else {
						this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 7, 2);
					}
				}
			}
			//ENDJELLY
			
        } else if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 10){
        	if(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e) == ModBlocks.sandBlocks){	
        		if(ModBlocks.playSounds){											 
        			this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "mob.slime.big", 1.0F, 1.0F);
        		}
                	if (!this.field_145850_b.field_72995_K) {
						playerScore[sandMeta] -= ModBlocks.slimeScore;
						playerDeaths[sandMeta] +=1;
						func_70296_d();
                		this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
                		this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, ModBlocks.flipperBlocks, 10, 2);
                		this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, false);
                		this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 10, 2);
						dropBonusItem(new ItemStack(ModItems.itemSkullz, 1, sandMeta), this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e - 2);										
                	}
        	}
        	
        	
		 } else if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 11) {
			if(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e) == ModBlocks.sandBlocks){	
	        	if(ModBlocks.playSounds){							 
	        		this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "random.explode", 1.0F, 1.0F);
	        	}
                	if (!this.field_145850_b.field_72995_K) {
						playerScore[sandMeta] -= ModBlocks.bombScore;
						playerDeaths[sandMeta] +=1;
						func_70296_d();
                		this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
                		this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, false);
                		this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 12, 2);
						dropBonusItem(new ItemStack(ModItems.itemSkullz, 1, sandMeta), this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e - 2);										
                	}
			}
									
				//NUKE
		} else if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 12){
				if(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e) == ModBlocks.sandBlocks){	
		        	if(ModBlocks.playSounds){							 
		        		this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "liquid.lavapop", 1.0F, 1.0F);
		        	}
                	if (!this.field_145850_b.field_72995_K) {
						playerScore[sandMeta] -= ModBlocks.wasteScore;
						playerDeaths[sandMeta] +=1;
						func_70296_d();
                		this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
                		this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, ModBlocks.flipperBlocks, 12, 2);
						dropBonusItem(new ItemStack(ModItems.itemSkullz, 1, sandMeta), this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e - 2);										
                	}

				}
					//ENDNUKE
        }
		
		//INFECT
	} else if(this.field_145850_b.func_147439_a(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e) == ModBlocks.sandBlocks){
		// The meta is taken from the side sand, so the penalty goes to its player.
		sandMeta = this.field_145850_b.func_72805_g(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e);
		// Only a meta 10 block converts side sand. The player loses slimeScore, but no death is
		// counted here.
		if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 10
			&& this.field_145850_b.func_147439_a(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e) == ModBlocks.sandBlocks){	
			if(ModBlocks.playSounds){									  
				this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "mob.slime.big", 1.0F, 1.0F);
			}
			if (!this.field_145850_b.field_72995_K) {
				playerScore[sandMeta] -= ModBlocks.slimeScore;
				func_70296_d();
				// The sand cell becomes slime and this block is re-placed as meta 10.
				this.field_145850_b.func_147480_a(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e, false);
				this.field_145850_b.func_147465_d(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 10, 2);
				this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, false);
				this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 10, 2);
			}
		}
				
	} else if(this.field_145850_b.func_147439_a(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e) == ModBlocks.sandBlocks){	
		// Read before the meta check, so sandMeta is updated even when this block is not slime.
		sandMeta = this.field_145850_b.func_72805_g(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e);
		if(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 10 
			&& this.field_145850_b.func_147439_a(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e) == ModBlocks.sandBlocks){	
			if(ModBlocks.playSounds){									  
				this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "mob.slime.big", 1.0F, 1.0F);
			}
			if (!this.field_145850_b.field_72995_K) {
				playerScore[sandMeta] -= ModBlocks.slimeScore;
				func_70296_d();
				this.field_145850_b.func_147480_a(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e, false);
				this.field_145850_b.func_147465_d(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 10, 2);
				this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, false);
				this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 10, 2);
			}

		}

	} if (this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 10){
       // Neighbours are tried in a fixed order (left, right, below, above), and at most one is
       // converted per tick. isInfectable returns false for air.
       if(this.field_145850_b.func_147439_a(this.field_145851_c-1,this.field_145848_d,this.field_145849_e) != Blocks.field_150350_a && isInfectable(this.field_145850_b, this.field_145851_c-1,this.field_145848_d,this.field_145849_e)){								
			if(ModBlocks.playSounds){									  
				this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "mob.slime.big", 1.0F, 1.0F);
			}
			// Only the world change is limited to one side; the slime sound plays on both.
			if (!this.field_145850_b.field_72995_K) {
				this.field_145850_b.func_147480_a(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e, false);
				this.field_145850_b.func_147465_d(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 10, 2);
			}

       } else if(this.field_145850_b.func_147439_a(this.field_145851_c + 1,this.field_145848_d,this.field_145849_e) != Blocks.field_150350_a
    		   && isInfectable(this.field_145850_b, this.field_145851_c + 1,this.field_145848_d,this.field_145849_e)){
			if(ModBlocks.playSounds){									  
				this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "mob.slime.big", 1.0F, 1.0F);
			}
			if (!this.field_145850_b.field_72995_K) {
				this.field_145850_b.func_147480_a(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e, false);
				this.field_145850_b.func_147465_d(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 10, 2);
			}
         
		} else if(this.field_145850_b.func_147439_a(this.field_145851_c,this.field_145848_d - 1,this.field_145849_e) != Blocks.field_150350_a
				&& isInfectable(this.field_145850_b, this.field_145851_c,this.field_145848_d - 1,this.field_145849_e)){
			if(ModBlocks.playSounds){									  
				this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "mob.slime.big", 1.0F, 1.0F);
			}
			if (!this.field_145850_b.field_72995_K) {
				this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e, false);
				this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e, ModBlocks.flipperBlocks, 10, 2);
			}

         
       } else if(this.field_145850_b.func_147439_a(this.field_145851_c,this.field_145848_d + 1,this.field_145849_e) != Blocks.field_150350_a
    		   && isInfectable(this.field_145850_b, this.field_145851_c,this.field_145848_d + 1, this.field_145849_e)){
			if(ModBlocks.playSounds){									  
				this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "mob.slime.big", 1.0F, 1.0F);
			}
			if (!this.field_145850_b.field_72995_K) {
				this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
				this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, ModBlocks.flipperBlocks, 10, 2);
			}

      }
	}
	
	
	//HANDLENUKESPREADING
	if (this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 12 && GetNuked == true){
		if (!this.field_145850_b.field_72995_K) {
			// Each tick there is a 1 in nukeChance chance to spread; nukeChance must be positive.
			int nukeChance = random.nextInt(ModBlocks.nukeChance);
			if (nukeChance == 0){
				// 0 is below, 1 above, 2 right, 3 left. If the chosen cell cannot be converted,
				// nothing changes and GetNuked stays set for later ticks.
				int nukeSide = random.nextInt(4);
				if (nukeSide == 0){
			     // isNukeable accepts air, so nukes can grow into empty space as well as over sand
			     // and most flipper blocks.
			     if(isNukeable(this.field_145850_b, this.field_145851_c, this.field_145848_d-1, this.field_145849_e)){
							if(ModBlocks.playSounds){							 
								this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "liquid.lavapop", 1.0F, 1.0F);
							}
							this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e, false);
							this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e, ModBlocks.flipperBlocks, 12, 2);
							GetNuked = false;
			     }                  
	
				} else if (nukeSide == 1){
	              if(isNukeable(this.field_145850_b, this.field_145851_c, this.field_145848_d+1, this.field_145849_e)){
							if(ModBlocks.playSounds){							 
								this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "liquid.lavapop", 1.0F, 1.0F);
							}
							this.field_145850_b.func_147480_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, false);
							this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, ModBlocks.flipperBlocks, 12, 2);
							GetNuked = false;
	
	              }                 
				} else if (nukeSide == 2){
	              if(isNukeable(this.field_145850_b, this.field_145851_c + 1, this.field_145848_d, this.field_145849_e)){
							if(ModBlocks.playSounds){							 
								this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "liquid.lavapop", 1.0F, 1.0F);
							}
							this.field_145850_b.func_147480_a(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e, false);
							this.field_145850_b.func_147465_d(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 12, 2);
							GetNuked = false;
	
	              }                  					                
				} else if (nukeSide == 3){
	              if(isNukeable(this.field_145850_b, this.field_145851_c - 1, this.field_145848_d, this.field_145849_e)){
							if(ModBlocks.playSounds){							 
								this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "liquid.lavapop", 1.0F, 1.0F);
							}
							this.field_145850_b.func_147480_a(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e, false);
							this.field_145850_b.func_147465_d(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e, ModBlocks.flipperBlocks, 12, 2);
							GetNuked = false;
	
	              }                  					                
				}
			}			
		}
	}
	
	

	
	// Copies all six tables into ModBlocks every tick on both sides. Each ModBlocks array needs at
	// least playerScore.length (16) slots.
	for (int x = 0; x <= (playerScore.length - 1); x++){
		ModBlocks.getScore[x] = playerScore[x]; 
		ModBlocks.getShots[x] = playerShots[x]; 
		ModBlocks.getDeaths[x] = playerDeaths[x]; 
		ModBlocks.getSaves[x] = playerSaves[x]; 
		ModBlocks.getSpins[x] = playerSpins[x]; 
		ModBlocks.getFlips[x] = playerFlips[x]; 
	}	
	// Marks the tile entity as changed on every tick, whatever happened above.
	func_70296_d();	

	}



  /**
   * True for sand, and for flipper blocks whose meta is not 6, 8 or 10. That leaves goals, meta 8
   * and existing slime untouched and stops slime re-infecting slime.
   */
  private boolean isInfectable(World worldObj, int xCoord,int yCoord,int zCoord){
	  if (worldObj.func_147439_a(xCoord,yCoord,zCoord)  == ModBlocks.sandBlocks){
		  return true;
	  } else if (worldObj.func_147439_a(xCoord,yCoord,zCoord)  == ModBlocks.flipperBlocks){
		  if(worldObj.func_72805_g(xCoord,yCoord,zCoord) != 6
		  && worldObj.func_72805_g(xCoord,yCoord,zCoord) != 8
		  && worldObj.func_72805_g(xCoord,yCoord,zCoord) != 10){
			  return true;
		  }
	 }
	  // Air and every other block fall through to false.
	  return false;			
  }

  /**
   * Like isInfectable, but it excludes meta 12 instead of 10 and also accepts air.
   */
  private boolean isNukeable(World worldObj, int xCoord,int yCoord,int zCoord){
	  if (worldObj.func_147439_a(xCoord,yCoord,zCoord)  == ModBlocks.sandBlocks){
		  return true;
	  } else if (worldObj.func_147439_a(xCoord,yCoord,zCoord)  == ModBlocks.flipperBlocks){
		  if(worldObj.func_72805_g(xCoord,yCoord,zCoord) != 6
		  && worldObj.func_72805_g(xCoord,yCoord,zCoord) != 8
		  && worldObj.func_72805_g(xCoord,yCoord,zCoord) != 12){
			  return true;
		  }
      } else if (worldObj.func_147439_a(xCoord,yCoord,zCoord) == Blocks.field_150350_a){
      	return true;
      }
      return false;			
		
  }


/**
 * Returns a random drop stamped with the current sandMeta. getBonus is 1..maxDrop (maxDrop 3 gives
 * 1..3), and only tokens and keys use that count; the other six items come singly.
 */
private ItemStack pickBonus(){
		
	   getBonus = random.nextInt(ModBlocks.maxDrop) + 1;
	   // nextInt(8) returns 0..7, so one of the eight cases below always assigns bonusStack.
	   int getDrop = random.nextInt(8);
	       //8 basic items
	   
	   switch(getDrop){
	    case 0: bonusStack = new ItemStack(ModItems.itemToken, getBonus, sandMeta);                        
	            break;
	    case 1: bonusStack = new ItemStack(ModItems.itemKey, getBonus, sandMeta);                        
	            break;
	    case 2: bonusStack = new ItemStack(ModItems.itemFlipper, 1, sandMeta);                        
	            break;
	    case 3: bonusStack = new ItemStack(ModItems.itemBonus, 1 , sandMeta);                        
	            break;
	    case 4: bonusStack = new ItemStack(ModItems.itemVortex, 1, sandMeta);                        
	            break;
	    case 5: bonusStack = new ItemStack(ModItems.itemTrap, 1, sandMeta);                        
	            break;
	    case 6: bonusStack = new ItemStack(ModItems.itemBrick, 1, sandMeta);                        
	            break;
	    case 7: bonusStack = new ItemStack(ModItems.itemCleaner, 1, sandMeta);                        
	            break;
	    default: break;
	   }
	return bonusStack;
}


	/**
	 * Spawns the stack as an item entity. The constructor position is replaced by the func_70107_b
	 * call with the x, y and z given, so the z passed in is where it lands.
	 */
	private void dropBonusItem(ItemStack itemStack, World world, int x, int y, int z) {
		EntityItem entityitem = new EntityItem(world, x, y, z - 2, itemStack);

		entityitem.func_70107_b(x, y, z);
        world.func_72838_d(entityitem);
	}

	/**
	 * Reads the centre and the six tables from NBT into the static fields, so loading any instance
	 * replaces the values every instance sees. Keys run PlayerScore0 to PlayerScore15 and so on. A
	 * missing key reads as 0.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
    	centerX = nbt.func_74762_e("CenterX");
    	centerY = nbt.func_74762_e("CenterY");
		for (int i = 0; i < playerScore.length; i++) {
	    	playerScore[i] = nbt.func_74762_e("PlayerScore" + i);
	    	playerShots[i] = nbt.func_74762_e("PlayerShots" + i);
	    	playerDeaths[i] = nbt.func_74762_e("PlayerDeaths" + i);
	    	playerSaves[i] = nbt.func_74762_e("PlayerSaves" + i);
	    	playerSpins[i] = nbt.func_74762_e("PlayerSpins" + i);
	    	playerFlips[i] = nbt.func_74762_e("PlayerFlips" + i);
		}
    }


	/**
	 * Writes the same shared centre and tables under the keys that func_145839_a reads, so every
	 * instance saves identical score data.
	 */
	@Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a("CenterX", centerX);
        nbt.func_74768_a("CenterY", centerY);
		for (int i = 0; i < playerScore.length; i++){
            nbt.func_74768_a("PlayerScore" + i, playerScore[i]);
            nbt.func_74768_a("PlayerShots" + i, playerShots[i]);
            nbt.func_74768_a("PlayerDeaths" + i, playerDeaths[i]);
            nbt.func_74768_a("PlayerSaves" + i, playerSaves[i]);
            nbt.func_74768_a("PlayerSpins" + i, playerSpins[i]);
            nbt.func_74768_a("PlayerFlips" + i, playerFlips[i]);
		}
    }
	
    /**
     * Packs the full NBT, score tables included, into an update packet for this position, with
     * action value 1.
     */
    @Override	
	public Packet func_145844_m(){
		NBTTagCompound nbtTag = new NBTTagCompound();
		func_145841_b(nbtTag);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbtTag);
	}

	/**
	 * Applies the received NBT through func_145839_a, replacing the client's static tables and
	 * centre with the sender's values.
	 */
	@Override
	public void onDataPacket(NetworkManager net1, S35PacketUpdateTileEntity packet) {	
		func_145839_a(packet.func_148857_g());		
	}  

}
