/*
 * Writes the profile-state-report request wrapper into a shared KXmlSerializer without emitting
 * its own tag. serialize binds namespace prefixes, then hands the required report to
 * RptProfileStateReportTypeSerializer from the common types package, under the caller's element
 * name in this schema's namespace. getDataFormat reports the media type from the model stored by
 * the latest serialize call, so it must run after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptprofilestatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofilestatereport.RptProfileStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RptProfileStateReportRequestSerializer implements IModelSerializer {
	
	/**
	 * Set by serialize and read later by getDataFormat, which is null until serialize has run
	 * once.
	 */
	private RptProfileStateReportRequest model =null;

	public Object serialize(SerializationContext modelSerializerContext)
	throws SerializerException {
		XmlSerializationContext xmlModelSerializerContext = (XmlSerializationContext) modelSerializerContext; 
		model = (RptProfileStateReportRequest)xmlModelSerializerContext.model; 
		KXmlSerializer writer = xmlModelSerializerContext.writer;
		
		String aNAMESPACE = "http://www.vw.com/mbb/rptProfileStateReport";
		String aNAMESPACE_PREFIX = "rptProfileStateReport";
		
		// Keeps the caller's writer and element name while switching namespace and prefix to this
		// schema's, so the report's element is written in this namespace.
		XmlSerializationContext aContext = new XmlSerializationContext(
				xmlModelSerializerContext.writer, 
				null, 
				aNAMESPACE_PREFIX, 
				aNAMESPACE,
				xmlModelSerializerContext.name );
		try {
			// The second binding happens only when the caller's namespace is not this schema's, so
			// the report's tag has a declared prefix.
			if (xmlModelSerializerContext.namespace != null && xmlModelSerializerContext.namespacePrefix != null) {
			      
				writer.setPrefix(xmlModelSerializerContext.namespacePrefix, xmlModelSerializerContext.namespace);
				if (! xmlModelSerializerContext.namespace.equals(aNAMESPACE)) {
					writer.setPrefix(aContext.namespacePrefix, aContext.namespace);
				}
			}
			
			//Element and Type
			
			//a/ Element "rptProfileStateReport" of TYPE_COMPLEX_ELEMENT
			if (model.hasRptProfileStateReport()  ) {
				IModelSerializer aRptProfileStateReportSerializer = new RptProfileStateReportTypeSerializer();
				aContext.model = model.getRptProfileStateReport();
				
				aRptProfileStateReportSerializer.serialize(aContext);
			}
			else {
				Log.d(this.getClass().getName(), "Missing required Element rptProfileStateReport");
				// A missing report aborts serialization before anything is written.
				throw new SerializerException("Missing required Element rptProfileStateReport");
			}

		
			//end of Element and Type
		}catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
	
	public String getDataFormat(){
	    // Joins a fixed vendor prefix, the model's schema name and "+xml"; a schema name S gives
	    // the prefix, then S, then "+xml".
	    return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";    
	}

}
