/*
 * Writes the get-all-profile-timer-job type as a single empty element. It binds namespace prefixes
 * the same way as its wrapper serializer, opens a tag from the context's namespace and name,
 * optionally adds an xsi:type attribute, and closes the tag at once. No child content or text is
 * written.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RptGetAllProfileTimerJobTypeSerializer implements IModelSerializer {
	
	private RptGetAllProfileTimerJobType model =null;


	public Object serialize(SerializationContext modelSerializerContext)
	throws SerializerException {
		XmlSerializationContext xmlModelSerializerContext = (XmlSerializationContext) modelSerializerContext;
		model = (RptGetAllProfileTimerJobType)xmlModelSerializerContext.model; 
		KXmlSerializer writer = xmlModelSerializerContext.writer;
		
		String aNAMESPACE = "http://www.vw.com/mbb/rptGetAllProfileTimerJob";
		String aNAMESPACE_PREFIX = "rptGetAllProfileTimerJob";
		
		// The context built here is only read for its prefix and namespace when binding this
		// schema's prefix below.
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
			
			// When called from the internal serializer, this is this schema's namespace with the
			// element name the caller chose.
			writer.startTag( xmlModelSerializerContext.namespace, xmlModelSerializerContext.name);
			
			//Print XML type attribute if necessary
			if (xmlModelSerializerContext.xsiType != null) {
		       
				// The value is qualified with this schema's prefix; for example, an xsiType of T
				// gives rptGetAllProfileTimerJob:T.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", aNAMESPACE_PREFIX + ":" + xmlModelSerializerContext.xsiType);
			}

			// The close tag must repeat the namespace and name used to open it.
			writer.endTag( xmlModelSerializerContext.namespace, xmlModelSerializerContext.name);
		}catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
