/*
 * Prepares the writer for a RemotePreTripClimatizationErrorRequest by binding prefixes, and writes
 * no element or text. It binds the caller's namespace prefix and, when the caller's namespace is
 * not the remotePreTripClimatisation namespace, also binds that namespace under the
 * remotePreTripClimatisation prefix. The model is kept in a field so that getDataFormat can build
 * the content type afterwards. Writer I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.RemotePreTripClimatizationErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemotePreTripClimatizationErrorRequestSerializer
	implements IModelSerializer {
	public Object serialize(SerializationContext $context)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)$context;
		
		model = (RemotePreTripClimatizationErrorRequest) context.model;
		KXmlSerializer serializer = context.writer;
		
		String ns = "http://www.vw.com/mbb/remotePreTripClimatisation";
		String prefix = "remotePreTripClimatisation";
				
		// Only the sub-context's prefix and namespace are read below.
		XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "remotePreTripClimatisation", "http://www.vw.com/mbb/remotePreTripClimatisation", context.name);
		
		try {
			
			// Set namespace prefix.
			if (context.namespace != null && context.namespacePrefix != null) {
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				// If the namespace of this element was different than default also prefix new namespace
				if (!context.namespace.equals("http://www.vw.com/mbb/remotePreTripClimatisation" )) {
					serializer.setPrefix( subContext.namespacePrefix, subContext.namespace);
				}
			}
		           
		} catch(IOException ioe) {
			Log.e(getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		
		return null;
		
	}
	
	/**
	 * Set by serialize and read by getDataFormat.
	 */
	private RemotePreTripClimatizationErrorRequest model = null;	
	
/**
 * Valid only after serialize, because model is null before then. A schema name of abc gives
 * application/vnd.vwg.mbb.abc+xml.
 */
public String getDataFormat() { return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml"; }	
}
