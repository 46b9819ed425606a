// Stand-in, see README.
package com.ibm.websphere.sdo.mediator.jdbc;

import com.ibm.websphere.sdo.mediator.JDBCMediator;

public class JDBCMediatorFactory {

	public static final JDBCMediatorFactory soleInstance = new JDBCMediatorFactory();

	public JDBCMediator createMediator(java.io.InputStream metadata, ConnectionWrapper connectionWrapper) throws com.ibm.websphere.sdo.mediator.exception.MediatorException {
		return new JDBCMediator(metadata, connectionWrapper);
	}
}
