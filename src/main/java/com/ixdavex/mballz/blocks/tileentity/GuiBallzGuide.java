/*
 * Client screen that draws a 256 by 256 background centred on the display and writes each
 * ItemBooks.guideBook entry over it as one translated line.
 */
package com.ixdavex.mballz.blocks.tileentity;

import com.ixdavex.mballz.items.ItemBooks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiBallzGuide extends GuiScreen {


	public static final ResourceLocation bground = new ResourceLocation("ixdavex_mballz:textures/gui/guiblank.png");
	public final int xSize = 256;
	public final int ySize = 256;

	public GuiBallzGuide(EntityPlayer entityPlayer) {

	}

	@Override
	public void func_73863_a(int x, int y, float f){
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// With a width of 400, posX = (400 - 256) / 2 = 72; a screen narrower than 256 gives a
		// negative offset.
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;

		Minecraft.func_71410_x().func_110434_K().func_110577_a(bground);
		this.func_73729_b(posX, posY, 0, 0, this.xSize, this.ySize);
		
		for (int i = 0; i < ItemBooks.guideBook.length; i++){
		this.field_146289_q.func_78276_b(I18n.func_135052_a(ItemBooks.guideBook[i]), 3 + posX, 3 + posY + i * 9, 4210752);
		}

		super.func_73863_a(x, y, f);
	}

	public boolean func_73868_f(){
		return false;
	}

	public void func_73869_a(char typedChar, int keyCode){
		// Key code 1 or the code read from field_151445_Q closes the screen; any other key is
		// ignored.
		if ((keyCode == 1) || (keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i())){
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}
}
