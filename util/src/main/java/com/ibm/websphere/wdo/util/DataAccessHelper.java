/*
 * Encodes and decodes strings with a password encoder installed as the default in the shared EMF
 * encoder registry.
 */
package com.ibm.websphere.wdo.util;

import org.eclipse.wst.common.internal.emf.utilities.EncoderDecoder;
import org.eclipse.wst.common.internal.emf.utilities.EncoderDecoderRegistry;
import org.eclipse.wst.common.internal.emf.utilities.PasswordEncoderDecoder;

public class DataAccessHelper {

	private static EncoderDecoder theCode = null;
	
	static {
		EncoderDecoderRegistry theRegistry = EncoderDecoderRegistry.getDefaultRegistry();
		theRegistry.setDefaultEncoderDecoder(new PasswordEncoderDecoder());
		theCode = theRegistry.getDefaultEncoderDecoder();
	}
	
	public static String sendData(String data) {
		return theCode.encode(data);
	}
	
	/**
	 * Reverses sendData.
	 */
	public static String recvData(String data) {
		return theCode.decode(data);
	}
}
