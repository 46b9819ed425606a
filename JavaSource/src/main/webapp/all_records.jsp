<%@taglib uri="http://java.sun.com/jsf/core" prefix="f"%>
<%@taglib uri="http://java.sun.com/jsf/html" prefix="h"%>
<f:view>
<h:form id="id1">
	<h:dataTable id="id1ex" value="#{pc_All_records.all_recordlist}" var="row">
		<h:column>
			<f:facet name="header"><h:outputText id="text1" value="Title"/></f:facet>
			<h:outputText id="textTitle1" value="#{row.get('TITLE')}"/>
		</h:column>
		<h:column>
			<f:facet name="header"><h:outputText id="text2" value="Description"/></f:facet>
			<h:outputText id="textDescription1" value="#{row.get('DESCRIPTION')}"/>
		</h:column>
		<h:column>
			<f:facet name="header"><h:outputText id="text3" value="Maincategory"/></f:facet>
			<h:outputText id="textMaincategory1" value="#{row.get('MAINCATEGORY')}"/>
		</h:column>
		<h:column>
			<f:facet name="header"><h:outputText id="text4" value="Price"/></f:facet>
			<h:outputText id="textPrice1" value="#{row.get('PRICE')}"/>
		</h:column>
		<h:column>
			<f:facet name="header"><h:outputText id="text5" value="Phone"/></f:facet>
			<h:outputText id="textPhone1" value="#{row.get('PHONE')}"/>
		</h:column>
	</h:dataTable>
</h:form>
</f:view>
