/*
 * Handles the remote speed alert error request. The method casts the incoming context and model,
 * builds a child context in the remoteSpeedAlert namespace, and registers namespace prefixes on
 * the shared kXML writer. It writes no element or text of its own and returns null. The model it
 * captures stays in a field so getDataFormat can later build a media type from its schema name.
 */
package domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalertsync;

import domain.backend.mbb.v1.models.remotespeedalert.speedalertsync.SpeedLimitErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SpeedLimitErrorRequestSerializer implements IModelSerializer {

	/**
	 * Assigned only inside serialize. getDataFormat dereferences it, so serialize has to run on
	 * this instance before getDataFormat is called.
	 */
	private SpeedLimitErrorRequest model = null;

	public SpeedLimitErrorRequestSerializer() {
	}

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		XmlSerializationContext xmlSerializationContext = ((XmlSerializationContext) serializationContext);
		model = (SpeedLimitErrorRequest) xmlSerializationContext.model;
		XmlSerializationContext subContext;
		KXmlSerializer serializer = xmlSerializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/remoteSpeedAlert";
		String currentNamespacePrefix = "remoteSpeedAlert";

		// Child context that shares the caller's writer and carries the remoteSpeedAlert prefix
		// and namespace plus the caller's element name. Only its prefix and namespace are read
		// below.
		subContext = new XmlSerializationContext(xmlSerializationContext.writer, null, "remoteSpeedAlert", "http://www.vw.com/mbb/remoteSpeedAlert", xmlSerializationContext.name);

		// Prefixes are bound only when the caller supplied both a namespace and a prefix. If
		// either is null, nothing is registered on the writer.
		if (xmlSerializationContext.namespace == null
				|| xmlSerializationContext.namespacePrefix == null) {
		} else {
		 try { serializer.setPrefix(xmlSerializationContext.namespacePrefix,
				xmlSerializationContext.namespace); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }
		 
			// When the caller's element lives in another namespace, the remoteSpeedAlert prefix is
			// bound as well, so elements in that namespace get a declared prefix.
			if (!xmlSerializationContext.namespace
					.equals("http://www.vw.com/mbb/remoteSpeedAlert")) {
				try { 
 serializer.setPrefix(
						subContext.namespacePrefix, subContext.namespace);
 } catch (IOException e) { 
 Log.e(getClass().getName(), "I/O error while serializing", e); throw new SerializerException( e.getMessage(), e); }
			}
		}


		return null;
	}

	/**
	 * This method returns information about the dataformat.
	 */
	public String getDataFormat() {
		StringBuffer sb = new StringBuffer();
		// Worked example: a schema name of "speedAlert" yields
		// "application/vnd.vwg.mbb.speedAlert+xml".
		sb.append("application/vnd.vwg.mbb.").append(
				this.model.getXSDschemaName()).append("+xml");
		return sb.toString();
	}

}
