// Stand-in, see README.
package com.ibm.websphere.sdo.mediator.jdbc;

public interface ConnectionWrapper {

	java.sql.Connection getConnection();
}
