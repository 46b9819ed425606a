// Stand-in, see README.
package com.ibm.websphere.sdo.access.connections;

public class ConnectionManager {

	public static java.sql.Connection createJDBCConnection(String name) throws java.io.IOException, java.sql.SQLException {
		java.util.Properties settings = new java.util.Properties();
		try (java.io.InputStream in = ConnectionManager.class.getResourceAsStream("/connections.properties")) {
			settings.load(in);
		}
		return java.sql.DriverManager.getConnection(settings.getProperty(name + ".url"), settings.getProperty(name + ".user"),
				com.ibm.websphere.wdo.util.DataAccessHelper.recvData(settings.getProperty(name + ".password")));
	}
}
