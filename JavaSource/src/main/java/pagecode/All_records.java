/*
 * Backs a JSF page that shows a list of rows read through a JDBC mediator, creating the connection
 * wrapper, the mediator and the parameter object lazily and caching them in fields. Reading
 * getAll_recordlist runs the fetch action on first access. Both the fetch action and the update
 * action get a connection through getAll_recordlistMediator, and their finally blocks close it and
 * detach it so that the next call opens a fresh one. Failures go to logException and are not
 * rethrown, so callers may get null fields. The component getters find view components by id once
 * and cache them.
 */
package pagecode;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;

public class All_records extends PageCodeBase {
 
	
	
	/**
	 * Resource name passed to ConnectionManager; because it is a non-null constant, the null check
	 * in getSDOConnectionWrapper never blocks creation.
	 */
	private final static String SDOConnection_name = "database";
	/**
	 * Open connection shared between getSDOConnectionWrapper and the finally blocks of the two
	 * actions; null means none is open.
	 */
	private com.ibm.websphere.sdo.mediator.jdbc.ConnectionWrapper SDOConnectionWrapper = null;
	protected commonj.sdo.DataObject all_recordlistParameters;
	protected com.ibm.websphere.sdo.mediator.JDBCMediator all_recordlistMediator;
	private final static String all_recordlist_metadataFileName = "/WEB-INF/wdo/all_recordlist.xml";
	/**
	 * Empty name and value arrays, so resolveParams gets no arguments to bind.
	 */
	protected final static String[] all_recordlistArgNames = new String[] {  };
	protected final static String[] all_recordlistArgValues = new String[] {  };

	/**
	 * Cached result rows; this stays null after a failed fetch, so each later getAll_recordlist
	 * call tries the fetch again.
	 */
	protected java.util.List all_recordlist; // properties for data objects

	protected UIComponent id1;
	protected HtmlOutputText text1;
	protected HtmlOutputText text2;
	protected HtmlOutputText text3;
	protected HtmlOutputText text4;
	protected HtmlOutputText text5;
	protected HtmlOutputText textTitle1;
	protected HtmlOutputText textDescription1;
	protected HtmlOutputText textMaincategory1;
	protected HtmlOutputText textPrice1;
	protected HtmlOutputText textPhone1;
	protected UIComponent id1ex;
			
	

				
	/**
	 * Opens a connection only when none is held, so repeated calls within one action share it; if
	 * creation throws, the error is logged and null is returned.
	 */
	protected com.ibm.websphere.sdo.mediator.jdbc.ConnectionWrapper getSDOConnectionWrapper() {
		try {
			if (SDOConnectionWrapper == null && SDOConnection_name != null) {
				java.sql.Connection con = com.ibm.websphere.sdo.access.connections.ConnectionManager.createJDBCConnection( SDOConnection_name );
				SDOConnectionWrapper = com.ibm.websphere.sdo.mediator.jdbc.ConnectionWrapperFactory.soleInstance.createConnectionWrapper( con );
				
			}
		}
		catch (Throwable e) {
			this.logException(e);
		}
		
		return SDOConnectionWrapper;
	}

	
	public java.lang.String doAll_recordlistUpdateAction() {
		try {
			
			// Writes edits made to the cached row list back to the database through the mediator.
			getAll_recordlistMediator().applyChanges(getRootDataObject(getAll_recordlist()));
			
		} 
		catch (Throwable e) {
			this.logException(e);
		}
		finally {

			// Closes the connection and clears the field so that the next action opens a new one
			// instead of reusing a closed one.
			try {
				if (SDOConnectionWrapper != null) {
					SDOConnectionWrapper.getConnection().close();
					SDOConnectionWrapper = null;
				}
			}
			catch (Throwable e) {
				this.logException(e);
			}
			
			// Detaches the wrapper so the cached mediator does not keep a reference to the closed
			// connection.
			if (all_recordlistMediator != null) {
				all_recordlistMediator.setConnectionWrapper(null);				
			}
		}
		return "";
	}
	
	/**
	 * Asks the mediator for its parameter object once and caches it; this returns null if the
	 * mediator or the request fails.
	 */
	public commonj.sdo.DataObject getAll_recordlistParameters() {
		if (all_recordlistParameters == null)
			try {
				all_recordlistParameters = getAll_recordlistMediator().getParameterDataObject();
			} 
			catch (com.ibm.websphere.sdo.mediator.exception.MediatorException e) {
				this.logException(e);
			}
		return all_recordlistParameters;
	}

	/**
	 * The first call builds the mediator from the metadata file and a fresh connection and
	 * registers its schema; later calls only reattach a connection, because each action detaches
	 * it in its finally block.
	 */
	protected com.ibm.websphere.sdo.mediator.JDBCMediator getAll_recordlistMediator() {
		if (all_recordlistMediator == null)
			try {
				all_recordlistMediator = com.ibm.websphere.sdo.mediator.jdbc.JDBCMediatorFactory.soleInstance.createMediator(getResourceInputStream(all_recordlist_metadataFileName), getSDOConnectionWrapper());
				initSchema(getRealPath(all_recordlist_metadataFileName), all_recordlistMediator.getSchema());
		    }
			catch (Throwable e) {
				this.logException(e);
			}
		else
			all_recordlistMediator.setConnectionWrapper(getSDOConnectionWrapper());
		return all_recordlistMediator;
	}

	public java.lang.String doAll_recordlistFetchAction() {
		try {
			// Fills the parameter object before the query, passing the empty argument arrays and a
			// cache key.
			resolveParams(getAll_recordlistParameters(), all_recordlistArgNames, all_recordlistArgValues, "all_recordlist_params_cache");
			commonj.sdo.DataObject graph = getAll_recordlistMediator().getGraph(getAll_recordlistParameters());
				// The rows come from the graph's first list property.
				all_recordlist = graph.getList(0);
		} 
		catch (Throwable e) {
			this.logException(e);
		}
		finally {

			try {
				if (SDOConnectionWrapper != null) {
					SDOConnectionWrapper.getConnection().close();
					SDOConnectionWrapper = null;
				}
			}
			catch (Throwable e) {
				this.logException(e);
			}
			
			if (all_recordlistMediator != null) {
				all_recordlistMediator.setConnectionWrapper(null);				
			}
		}
		return "";
	}
	
	/**
	 * A fetch runs only while no list is cached, so later reads reuse the same rows without a
	 * database call.
	 */
	public java.util.List getAll_recordlist() {
		
		if (all_recordlist == null)
			doAll_recordlistFetchAction();	
		
		return all_recordlist;
	}

	/**
	 * Looks the component up by id only on first use and caches it; the same pattern repeats in
	 * each getter below.
	 */
	protected UIComponent getId1() {
		if (id1 == null) {
			id1 = findComponentInRoot("id1"); //$NON-NLS-1$
		}
		return id1;
	}

    
	protected HtmlOutputText getText1() {
		if (text1 == null) {
			// The cast assumes the component with this id is an HtmlOutputText; any other type
			// throws ClassCastException.
			text1 = (HtmlOutputText) findComponentInRoot("text1"); //$NON-NLS-1$
		}
		return text1;
	}

	
	protected HtmlOutputText getText2() {
		if (text2 == null) {
			text2 = (HtmlOutputText) findComponentInRoot("text2"); //$NON-NLS-1$
		}
		return text2;
	}
	
	
	protected HtmlOutputText getText3() {
		if (text3 == null) {
			text3 = (HtmlOutputText) findComponentInRoot("text3"); //$NON-NLS-1$
		}
		return text3;
	}
	
	
	protected HtmlOutputText getText4() {
		if (text4 == null) {
			text4 = (HtmlOutputText) findComponentInRoot("text4"); //$NON-NLS-1$
		}
		return text4;
	}
	
	
	protected HtmlOutputText getText5() {
		if (text5 == null) {
			text5 = (HtmlOutputText) findComponentInRoot("text5"); //$NON-NLS-1$
		}
		return text5;
	}
	
	
	protected HtmlOutputText getTextTitle1() {
		if (textTitle1 == null) {
			textTitle1 = (HtmlOutputText) findComponentInRoot("textTitle1"); //$NON-NLS-1$
		}
		return textTitle1;
	}
	
	
	protected HtmlOutputText getTextDescription1() {
		if (textDescription1 == null) {
			textDescription1 = (HtmlOutputText) findComponentInRoot("textDescription1"); //$NON-NLS-1$
		}
		return textDescription1;
	}
	
	
	protected HtmlOutputText getTextMaincategory1() {
		if (textMaincategory1 == null) {
			textMaincategory1 = (HtmlOutputText) findComponentInRoot("textMaincategory1"); //$NON-NLS-1$
		}
		return textMaincategory1;
	}
	
	
	protected HtmlOutputText getTextPrice1() {
		if (textPrice1 == null) {
			textPrice1 = (HtmlOutputText) findComponentInRoot("textPrice1"); //$NON-NLS-1$
		}
		return textPrice1;
	}
	
	
	protected HtmlOutputText getTextPhone1() {
		if (textPhone1 == null) {
			textPhone1 = (HtmlOutputText) findComponentInRoot("textPhone1"); //$NON-NLS-1$
		}
		return textPhone1;
	}


	/**
	 * Same lazy lookup as getId1, and it returns the component uncast.
	 */
	protected UIComponent getId1ex() {
		if (id1ex == null) {
			id1ex = findComponentInRoot("id1ex"); //$NON-NLS-1$
		}
		return id1ex;
	}
		
	
	
}
