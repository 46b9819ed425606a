// Stand-in, see README.
package com.ibm.websphere.sdo.mediator.jdbc;

public class ConnectionWrapperFactory {

	public static final ConnectionWrapperFactory soleInstance = new ConnectionWrapperFactory();

	public ConnectionWrapper createConnectionWrapper(java.sql.Connection connection) {
		return () -> connection;
	}
}
