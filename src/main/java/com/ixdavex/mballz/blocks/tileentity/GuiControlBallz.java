/*
 * Client screen that draws guibg.png centred and writes six columns of numbers from ModBlocks
 * arrays: getScore, getShots, getDeaths, getSaves, getSpins and getFlips. The arrays are read on
 * every draw, so the table follows their current values. Keys close it the same way as in
 * GuiBallzGuide.
 */
package com.ixdavex.mballz.blocks.tileentity;

import com.ixdavex.mballz.blocks.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiControlBallz extends GuiScreen {


	public static final ResourceLocation bground = new ResourceLocation("ixdavex_mballz:textures/gui/guibg.png");
	public final int xSize = 256;
	public final int ySize = 256;
    public TileEntityFlipper flipper;

	public GuiControlBallz(EntityPlayer entityPlayer) {
		
	}

	@Override
	public void func_73863_a(int x, int y, float f){
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// posX and posY centre the 256-square background; a 480 by 320 screen gives posX 112 and
		// posY 32.
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;

		Minecraft.func_71410_x().func_110434_K().func_110577_a(bground);
		this.func_73729_b(posX, posY, 0, 0, this.xSize, this.ySize);
		// Columns sit at x offsets 66, 105, 135, 165, 195 and 225, and rows start at y offset 28
		// and step 14 pixels, so entry 3 of getScore lands at (posX + 66, posY + 70). Each number
		// is turned into a string and passed through I18n as a key.
		for (int i = 0; i < ModBlocks.getScore.length; i++){
			this.field_146289_q.func_78276_b(I18n.func_135052_a(String.valueOf(ModBlocks.getScore[i])), 66 + posX, 28 + posY + i * 14, 4210752);
			}
		for (int i = 0; i < ModBlocks.getShots.length; i++){
			this.field_146289_q.func_78276_b(I18n.func_135052_a(String.valueOf(ModBlocks.getShots[i])), 105 + posX, 28 + posY + i * 14, 4210752);
			}
		for (int i = 0; i < ModBlocks.getDeaths.length; i++){
			this.field_146289_q.func_78276_b(I18n.func_135052_a(String.valueOf(ModBlocks.getDeaths[i])), 135 + posX, 28 + posY + i * 14, 4210752);
			}
		for (int i = 0; i < ModBlocks.getSaves.length; i++){
			this.field_146289_q.func_78276_b(I18n.func_135052_a(String.valueOf(ModBlocks.getSaves[i])), 165 + posX, 28 + posY + i * 14, 4210752);
			}
		for (int i = 0; i < ModBlocks.getSpins.length; i++){
			this.field_146289_q.func_78276_b(I18n.func_135052_a(String.valueOf(ModBlocks.getSpins[i])), 195 + posX, 28 + posY + i * 14, 4210752);
			}
        for (int i = 0; i < ModBlocks.getFlips.length; i++){
			this.field_146289_q.func_78276_b(I18n.func_135052_a(String.valueOf(ModBlocks.getFlips[i])), 225 + posX, 28 + posY + i * 14, 4210752);
			}

		super.func_73863_a(x, y, f);
	}

	public boolean func_73868_f(){
		return false;
	}

	public void func_73869_a(char typedChar, int keyCode){
		if ((keyCode == 1) || (keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i())){
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}
}
