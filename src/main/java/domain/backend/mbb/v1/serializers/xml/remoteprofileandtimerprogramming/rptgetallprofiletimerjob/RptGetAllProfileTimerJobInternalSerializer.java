/*
 * Writes the get-all-profile-timer-job wrapper into a shared KXmlSerializer, emitting no tag of
 * its own. serialize registers namespace prefixes, then passes the required child model to
 * RptGetAllProfileTimerJobTypeSerializer. The child writes the only element, using the caller's
 * element name in this schema's namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RptGetAllProfileTimerJobInternalSerializer implements IModelSerializer {
	
	/**
	 * Reassigned on every serialize call, so it holds the model of the latest call.
	 */
	private RptGetAllProfileTimerJobInternal model =null;

	public Object serialize(SerializationContext modelSerializerContext)
	throws SerializerException {
		XmlSerializationContext xmlModelSerializerContext = (XmlSerializationContext) modelSerializerContext; 
		model = (RptGetAllProfileTimerJobInternal)xmlModelSerializerContext.model; 
		KXmlSerializer writer = xmlModelSerializerContext.writer;
		
		String aNAMESPACE = "http://www.vw.com/mbb/rptGetAllProfileTimerJob";
		String aNAMESPACE_PREFIX = "rptGetAllProfileTimerJob";
		
		// The child context shares the caller's writer and element name but switches namespace and
		// prefix to this schema's, so the child's tag lands in this schema's namespace.
		XmlSerializationContext aContext = new XmlSerializationContext(
				xmlModelSerializerContext.writer, 
				null, 
				aNAMESPACE_PREFIX, 
				aNAMESPACE,
				xmlModelSerializerContext.name );
		try {
			// Prefixes are bound only when the caller gave both namespace and prefix. This
			// schema's prefix is added only when the caller's namespace differs from it, so one
			// URI does not get two prefixes.
			if (xmlModelSerializerContext.namespace != null && xmlModelSerializerContext.namespacePrefix != null) {
			      
				writer.setPrefix(xmlModelSerializerContext.namespacePrefix, xmlModelSerializerContext.namespace);
				if (! xmlModelSerializerContext.namespace.equals(aNAMESPACE)) {
					writer.setPrefix(aContext.namespacePrefix, aContext.namespace);
				}
			}
			
			//Element and Type
			
			//a/ Element "rptGetAllProfileTimerJob" of TYPE_COMPLEX_ELEMENT
			if (model.hasRptGetAllProfileTimerJob()  ) {
				IModelSerializer aRptGetAllProfileTimerJobSerializer = new RptGetAllProfileTimerJobTypeSerializer();
				aContext.model = model.getRptGetAllProfileTimerJob();
				
				aRptGetAllProfileTimerJobSerializer.serialize(aContext);
			}
			else {
				Log.d(this.getClass().getName(), "Missing required Element rptGetAllProfileTimerJob");
				// The child element is required: without it nothing is written and serialization
				// stops here.
				throw new SerializerException("Missing required Element rptGetAllProfileTimerJob");
			}

		
			//end of Element and Type
		}catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Writer I/O errors become SerializerException with the original as cause, so callers
			// handle one exception type.
			throw new SerializerException(e.getMessage(), e);
		}
		// The result is the XML already written to the writer; the return value carries nothing.
		return null;
	}

}
