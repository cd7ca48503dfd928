/*
 * Base proxy with three public render hooks whose bodies are empty.
 */
package com.ixdavex.mballz.proxy;

public class CommonProxy {

	public void registerRenderThings(){
		
	}

	public void registerTileEntitySpecialRenderer() {

	}

	public void registerRenderInformation() {

	}

}
