/*
 * Writes the profile-timer-state-report request wrapper into a shared KXmlSerializer without
 * emitting its own tag. serialize binds namespace prefixes, then passes the required report to
 * RptProfileTimerStateReportTypeSerializer, which writes the element under the caller's name in
 * this schema's namespace. getDataFormat builds the media type from the model kept by serialize,
 * so serialize must run first.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RptProfileTimerStateReportRequestSerializer implements IModelSerializer {
	
	/**
	 * Assigned on each serialize call; getDataFormat reads it, so it is null until serialize runs.
	 */
	private RptProfileTimerStateReportRequest model =null;

	public Object serialize(SerializationContext modelSerializerContext)
	throws SerializerException {
		XmlSerializationContext xmlModelSerializerContext = (XmlSerializationContext) modelSerializerContext; 
		model = (RptProfileTimerStateReportRequest)xmlModelSerializerContext.model; 
		KXmlSerializer writer = xmlModelSerializerContext.writer;
		
		String aNAMESPACE = "http://www.vw.com/mbb/rptProfileTimerStateReport";
		String aNAMESPACE_PREFIX = "rptProfileTimerStateReport";
		
		// The new context carries this schema's namespace and prefix with the caller's element
		// name, so the delegated element is qualified by this schema.
		XmlSerializationContext aContext = new XmlSerializationContext(
				xmlModelSerializerContext.writer, 
				null, 
				aNAMESPACE_PREFIX, 
				aNAMESPACE,
				xmlModelSerializerContext.name );
		try {
			// The caller's prefix is always bound here, and this schema's prefix only when the
			// namespaces differ, so both prefixes are declared before the report's tag opens.
			if (xmlModelSerializerContext.namespace != null && xmlModelSerializerContext.namespacePrefix != null) {
			      
				writer.setPrefix(xmlModelSerializerContext.namespacePrefix, xmlModelSerializerContext.namespace);
				if (! xmlModelSerializerContext.namespace.equals(aNAMESPACE)) {
					writer.setPrefix(aContext.namespacePrefix, aContext.namespace);
				}
			}
			
			//Element and Type
			
			//a/ Element "rptProfileTimerStateReport" of TYPE_COMPLEX_ELEMENT
			if (model.hasRptProfileTimerStateReport()  ) {
				IModelSerializer aRptProfileTimerStateReportSerializer = new RptProfileTimerStateReportTypeSerializer();
				aContext.model = model.getRptProfileTimerStateReport();
				
				aRptProfileTimerStateReportSerializer.serialize(aContext);
			}
			else {
				Log.d(this.getClass().getName(), "Missing required Element rptProfileTimerStateReport");
				// The report is required: when it is absent, a SerializerException stops the whole
				// request and no element is written.
				throw new SerializerException("Missing required Element rptProfileTimerStateReport");
			}

		
			//end of Element and Type
		}catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
	
	public String getDataFormat(){
	    // Builds the vendor media type: a schema name S yields the fixed prefix followed by S and
	    // "+xml".
	    return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";    
	}

}
