/*
 * Provides helpers for JSF page classes, all working through the current FacesContext: a view-tree
 * search by component id, logging and resource access, a shared application-scope schema map, and
 * SDO query parameters filled from expressions with fallback values kept per session.
 */
package pagecode;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

public abstract class PageCodeBase {

	protected UIComponent findComponentInRoot(String id) {
		return findComponent(FacesContext.getCurrentInstance().getViewRoot(), id);
	}

	private static UIComponent findComponent(UIComponent base, String id) {
		// The node itself is checked before its facets and children, and the search stops at the
		// first match; it returns null when no node has the id.
		UIComponent found = id.equals(base.getId()) ? base : null;
		for (java.util.Iterator<UIComponent> it = base.getFacetsAndChildren(); found == null && it.hasNext();)
			found = findComponent(it.next(), id);
		return found;
	}

	protected void logException(Throwable e) {
		getExternalContext().log(e.toString(), e);
	}

	protected java.io.InputStream getResourceInputStream(String path) {
		return getExternalContext().getResourceAsStream(path);
	}

	protected String getRealPath(String path) {
		return getExternalContext().getRealPath(path);
	}

	protected void initSchema(String path, commonj.sdo.Type schema) {
		// putIfAbsent keeps the first schema stored under a path, so later calls for that path
		// change nothing.
		getExternalContext().getApplicationMap().putIfAbsent(path, schema);
	}

	protected void resolveParams(commonj.sdo.DataObject params, String[] names, String[] values, String cacheKey) {
		FacesContext context = FacesContext.getCurrentInstance();
		Map<String, Object> cache = (Map<String, Object>) getExternalContext().getSessionMap().computeIfAbsent(cacheKey, k -> new java.util.HashMap<>());
		for (int i = 0; i < names.length; i++) {
			Object value = context.getApplication().evaluateExpressionGet(context, values[i], Object.class);
			// A null result leaves the value cached earlier in this session, so the parameter gets
			// its last non-null value, or null if there never was one.
			if (value != null)
				cache.put(names[i], value);
			params.set(names[i], cache.get(names[i]));
		}
	}

	protected commonj.sdo.DataObject getRootDataObject(java.util.List list) {
		return list.isEmpty() ? null : ((commonj.sdo.DataObject) list.get(0)).getRootObject();
	}

	private static ExternalContext getExternalContext() {
		return FacesContext.getCurrentInstance().getExternalContext();
	}
}
