/*
 * Checks that sendData gives a {xor}-prefixed form hiding the text, that recvData restores it, and
 * that unprefixed input passes through unchanged.
 */
package com.ibm.websphere.wdo.util;

import static org.junit.Assert.*;

public class DataAccessHelperTest {

	@org.junit.Test
	public void encodesToXorFormAndBack() {
		String encoded = DataAccessHelper.sendData("secret");
		assertTrue(encoded.startsWith("{xor}") && !encoded.contains("secret"));
		assertEquals("secret", DataAccessHelper.recvData(encoded));
		assertEquals("plain", DataAccessHelper.recvData("plain"));
	}
}
