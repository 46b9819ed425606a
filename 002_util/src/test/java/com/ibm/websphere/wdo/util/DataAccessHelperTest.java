package com.ibm.websphere.wdo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataAccessHelperTest {

	@Test
	public void encodesToXorFormAndBack() {
		for (String text : new String[] { "secret", "sa pass 1" }) {
			String encoded = DataAccessHelper.sendData(text);
			assertTrue(encoded.startsWith("{xor}"));
			assertNotEquals("{xor}" + text, encoded);
			assertEquals(text, DataAccessHelper.recvData(encoded));
		}
	}

	@Test
	public void leavesTextWithoutTagAsItIs() {
		assertEquals("plain", DataAccessHelper.recvData("plain"));
	}
}
