// Stand-in, see README.
package com.ibm.websphere.sdo.mediator;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import com.ibm.websphere.sdo.mediator.exception.MediatorException;
import com.ibm.websphere.sdo.mediator.jdbc.ConnectionWrapper;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

public class JDBCMediator {

	private final commonj.sdo.helper.HelperContext context = new org.eclipse.persistence.sdo.helper.SDOHelperContext();
	private ConnectionWrapper connectionWrapper;
	private String table, key;
	private Type rowType, rootType, parameterType;

	public JDBCMediator(java.io.InputStream metadata, ConnectionWrapper connectionWrapper) throws MediatorException {
		this.connectionWrapper = connectionWrapper;
		try {
			org.w3c.dom.Element element = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(metadata).getDocumentElement();
			table = element.getAttribute("table");
			key = element.getAttribute("key");
			String columns = "";
			try (ResultSet rows = select(" WHERE 1 = 0")) {
				for (int i = 1; i <= rows.getMetaData().getColumnCount(); i++)
					columns += "<element name='" + rows.getMetaData().getColumnLabel(i) + "' type='anySimpleType'/>";
			}
			context.getXSDHelper().define("<schema xmlns='http://www.w3.org/2001/XMLSchema' xmlns:sdo='commonj.sdo' xmlns:t='mediator' targetNamespace='mediator'>"
					+ "<complexType name='Row'><sequence>" + columns + "</sequence></complexType><complexType name='Parameters'/><complexType name='Root'><sequence>"
					+ "<element name='rows' type='t:Row' maxOccurs='unbounded'/><element name='changeSummary' type='sdo:ChangeSummaryType'/></sequence></complexType></schema>");
			rowType = context.getTypeHelper().getType("mediator", "Row");
			rootType = context.getTypeHelper().getType("mediator", "Root");
			parameterType = context.getTypeHelper().getType("mediator", "Parameters");
		}
		catch (Exception e) {
			throw new MediatorException(e);
		}
	}

	private ResultSet select(String condition, Object... values) throws SQLException {
		java.sql.PreparedStatement statement = connectionWrapper.getConnection().prepareStatement("SELECT * FROM " + table + condition, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
		for (int i = 0; i < values.length; i++)
			statement.setObject(i + 1, values[i]);
		statement.closeOnCompletion();
		return statement.executeQuery();
	}

	public Type getSchema() {
		return rootType;
	}

	public DataObject getParameterDataObject() throws MediatorException {
		return context.getDataFactory().create(parameterType);
	}

	public void setConnectionWrapper(ConnectionWrapper connectionWrapper) {
		this.connectionWrapper = connectionWrapper;
	}

	/**
	 * This stub ignores the parameters argument and always reads every row of the table, while the
	 * library's mediator uses the parameter values as arguments of its query filter.
	 */
	public DataObject getGraph(DataObject parameters) throws MediatorException {
		DataObject root = context.getDataFactory().create(rootType);
		try (ResultSet rows = select(" ORDER BY " + key)) {
			while (rows.next()) {
				DataObject row = root.createDataObject(0);
				for (int i = 1; i <= rows.getMetaData().getColumnCount(); i++)
					row.set(i - 1, rows.getObject(i));
			}
		}
		catch (SQLException e) {
			throw new MediatorException(e);
		}
		root.getChangeSummary().beginLogging();
		return root;
	}

	public void applyChanges(DataObject root) throws MediatorException {
		ChangeSummary changes = root.getChangeSummary();
		try {
			for (DataObject row : (List<DataObject>) changes.getChangedDataObjects()) {
				if (row == root)
					continue;
				boolean created = changes.isCreated(row);
				ChangeSummary.Setting oldKey = changes.getOldValue(row, rowType.getProperty(key));
				try (ResultSet stored = select(" WHERE " + key + " = ?", oldKey == null ? row.get(key) : oldKey.getValue())) {
					stored.next();
					if (created)
						stored.moveToInsertRow();
					if (changes.isDeleted(row))
						stored.deleteRow();
					else {
						for (Property property : (List<Property>) rowType.getProperties())
							if (created ? row.isSet(property) : changes.getOldValue(row, property) != null)
								stored.updateObject(property.getName(), row.get(property));
						if (created)
							stored.insertRow();
						else
							stored.updateRow();
					}
				}
			}
		}
		catch (SQLException e) {
			throw new MediatorException(e);
		}
		changes.endLogging();
		changes.beginLogging();
	}
}
