/*
 * Tests All_records against mocked JSF contexts. The constructor makes the mock FacesContext
 * current through an anonymous FacesContextWrapper, because only a subclass can call the protected
 * setCurrentInstance. The tests cover three paths: editing, deleting and adding rows and checking
 * the stored table, logging a failed fetch, and finding a component in a mocked view root.
 */
package pagecode;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.util.List;

import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import org.junit.Test;

import commonj.sdo.DataObject;

public class All_recordsTest {

	private final FacesContext faces = mock(FacesContext.class);
	private final ExternalContext external = mock(ExternalContext.class);
	private final All_records page = new All_records();

	public All_recordsTest() {
		when(faces.getExternalContext()).thenReturn(external);
		new javax.faces.context.FacesContextWrapper() {
			{
				setCurrentInstance(faces);
			}

			public FacesContext getWrapped() {
				return faces;
			}
		};
	}

	@Test
	public void listsRecordsAndSavesTheirChanges() throws Exception {
		// Each requested resource path is read from the webapp source folder, so the page loads
		// its files from the source tree.
		when(external.getResourceAsStream(anyString())).thenAnswer(call -> new java.io.FileInputStream("src/main/webapp" + call.getArgument(0)));
		try (java.sql.Connection database = com.ibm.websphere.sdo.access.connections.ConnectionManager.createJDBCConnection("database")) {
			database.createStatement().execute("INSERT INTO ALL_RECORDS (TITLE, PRICE) VALUES ('Bike', 120), ('Lamp', 15)");
			List<DataObject> rows = page.getAll_recordlist();
			assertEquals("Lamp", rows.get(1).get("TITLE"));
			assertNotNull(page.getAll_recordlistParameters());
			rows.get(0).set("PRICE", 99);
			rows.get(1).delete();
			page.getRootDataObject(rows).createDataObject(0).set("TITLE", "Desk");
			assertEquals("", page.doAll_recordlistUpdateAction());
			// A second update must also return an empty outcome without applying the same changes
			// again, as the query below confirms.
			assertEquals("", page.doAll_recordlistUpdateAction());
			java.sql.ResultSet saved = database.createStatement().executeQuery("SELECT LISTAGG(CONCAT(TITLE, ' ', PRICE), ';') WITHIN GROUP (ORDER BY ID) FROM ALL_RECORDS");
			saved.next();
			// Bike was repriced to 99, Lamp was deleted and Desk was inserted with no price, so
			// nothing follows its space; rows are joined in ID order.
			assertEquals("Bike 99.00;Desk ", saved.getString(1));
			verify(external, never()).log(anyString(), any());
		}
	}

	@Test
	public void logsAFailedFetch() {
		// No resource stream is stubbed here, so the mock returns null for every resource and the
		// fetch must fail, be logged and return null rather than throw.
		assertNull(page.getAll_recordlist());
		assertEquals("", page.doAll_recordlistFetchAction());
		verify(external, atLeastOnce()).log(anyString(), any(com.ibm.websphere.sdo.mediator.exception.MediatorException.class));
	}

	@Test
	public void findsComponentsInTheView() {
		HtmlOutputText title = new HtmlOutputText();
		title.setId("textTitle1");
		UIViewRoot root = mock(UIViewRoot.class);
		// thenAnswer builds a fresh iterator on each call, so every search sees the child again.
		when(root.getFacetsAndChildren()).thenAnswer(call -> List.of(title).iterator());
		when(faces.getViewRoot()).thenReturn(root);
		assertSame(title, page.getTextTitle1());
	}
}
