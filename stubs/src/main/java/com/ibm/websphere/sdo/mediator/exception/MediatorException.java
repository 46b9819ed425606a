// Stand-in, see README.
package com.ibm.websphere.sdo.mediator.exception;

public class MediatorException extends Exception {

	public MediatorException(Throwable cause) {
		super(cause);
	}
}
