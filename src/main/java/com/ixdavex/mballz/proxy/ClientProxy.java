/*
 * Subclass of CommonProxy overriding all three render hooks with empty bodies, so each call does
 * nothing.
 */
package com.ixdavex.mballz.proxy;

public class ClientProxy extends CommonProxy {

	@Override
    public void registerRenderThings(){

    }

	@Override
	public void registerTileEntitySpecialRenderer() {

	}

	@Override
	public void registerRenderInformation() {

	}

}
