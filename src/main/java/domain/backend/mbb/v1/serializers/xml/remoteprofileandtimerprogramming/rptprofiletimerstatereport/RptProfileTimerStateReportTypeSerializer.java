/*
 * Writes the profile-timer-state-report type as one element holding up to two optional child
 * reports. After binding prefixes, serialize opens a tag from the context's namespace and name,
 * adds xsi:type if the context asks for it, then writes the profile-state report and the
 * timer-state report, in that order. Each report goes to a common-types serializer through one
 * shared child context. The close tag comes last so both children nest inside.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RptProfileTimerStateReportTypeSerializer implements IModelSerializer {
	
	private RptProfileTimerStateReportType model =null;

	public Object serialize(SerializationContext modelSerializerContext)
	throws SerializerException {
		XmlSerializationContext xmlModelSerializerContext = (XmlSerializationContext) modelSerializerContext;
		model = (RptProfileTimerStateReportType)xmlModelSerializerContext.model; 
		KXmlSerializer writer = xmlModelSerializerContext.writer;
		
		String aNAMESPACE = "http://www.vw.com/mbb/rptProfileTimerStateReport";
		String aNAMESPACE_PREFIX = "rptProfileTimerStateReport";
		
		// One context is reused for both children; its model and name are overwritten before each
		// delegation, so the second child never inherits the first child's values.
		XmlSerializationContext aContext = new XmlSerializationContext(
				xmlModelSerializerContext.writer, 
				null, 
				aNAMESPACE_PREFIX, 
				aNAMESPACE,
				xmlModelSerializerContext.name );
		try {
			if (xmlModelSerializerContext.namespace != null && xmlModelSerializerContext.namespacePrefix != null) {
			      
				writer.setPrefix(xmlModelSerializerContext.namespacePrefix, xmlModelSerializerContext.namespace);
				if (! xmlModelSerializerContext.namespace.equals(aNAMESPACE)) {
					writer.setPrefix(aContext.namespacePrefix, aContext.namespace);
				}
			}
			
			// The open tag must precede the attribute and the children, since KXmlSerializer
			// attaches attributes and nested tags to the most recently opened element.
			writer.startTag( xmlModelSerializerContext.namespace, xmlModelSerializerContext.name);
			
			//Print XML type attribute if necessary
			if (xmlModelSerializerContext.xsiType != null) {
		       
				// For example, an xsiType of T is written as rptProfileTimerStateReport:T.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", aNAMESPACE_PREFIX + ":" + xmlModelSerializerContext.xsiType);
			}

			// Both children are optional; if neither is present, an empty element is written
			// without error.
			if(model.hasRptProfileStateReport()){
				IModelSerializer aRptProfileStateReportSerializer = new RptProfileStateReportTypeSerializer();
				aContext.model = model.getRptProfileStateReport();
				// The child's element name is fixed here, replacing the caller's name copied into
				// the context at construction.
				aContext.name="rptProfileStateReport";
				aRptProfileStateReportSerializer.serialize(aContext);
			}
			// This block runs after the profile report, so a timer report always follows it in the
			// output.
			if(model.hasRptTimerStateReport()){
				IModelSerializer aRptTimerStateReportSerializer = new RptTimerStateReportTypeSerializer();
				aContext.model = model.getRptTimerStateReport();
				aContext.name="rptTimerStateReport";
				aRptTimerStateReportSerializer.serialize(aContext);
			}

			//end of Element and Type
			writer.endTag( xmlModelSerializerContext.namespace, xmlModelSerializerContext.name);
		}catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Any I/O error, including one from a child serializer, is wrapped with its cause
			// kept.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
