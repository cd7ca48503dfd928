/*
 * A container that adds no slots, ignores the player given to its constructor and returns true
 * from func_75145_c for every player.
 */
package com.ixdavex.mballz.blocks.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class ContainerBallzGuide extends Container{

    public ContainerBallzGuide(EntityPlayer entityPlayer) {
	}

	public boolean func_75145_c(EntityPlayer p_75145_1_) {
        return true;
    }
	
}
