/*
 * Registers namespace prefixes for a MobileKeyCountRequest on the parent's KXmlSerializer and
 * records the model so that getDataFormat can derive its media type. The parent's prefix is bound
 * when both parent values are set. A second binding is added when the parent's namespace differs
 * from this class's. Writer I/O errors are logged and rethrown as SerializerException. On success
 * serialize returns null.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileKeyCountRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobileKeyCountRequestSerializer implements IModelSerializer {
	
    /**
     * Stored by serialize and read by getDataFormat; null before the first serialize call.
     */
    private MobileKeyCountRequest model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext parentContext = (XmlSerializationContext)context;
		model = (MobileKeyCountRequest)parentContext.model;
		KXmlSerializer writer = parentContext.writer;
		//Namespace
		String namespace = "http://www.vw.com/mbb/mobileKeySync";
		String namespacePrefix = "";
		
		//Create Context
		XmlSerializationContext ctx = new XmlSerializationContext(
				parentContext.writer, null, namespacePrefix, namespace, parentContext.name);
		try {
			//Writing namespace
			if( parentContext.namespace != null && parentContext.namespacePrefix != null ) {			
				// setPrefix may throw IOException, which is caught below.
				writer.setPrefix(parentContext.namespacePrefix,parentContext.namespace);
				// Example: a parent with this same namespace gets a single binding; any other
				// parent namespace causes this class's prefix to be bound too.
				if( !parentContext.namespace.equals(namespace) ) {
					writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				}
        }

		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing",e);
			// The original exception is kept as the cause of the SerializerException.
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}

	/**
	 * Must follow serialize, because model is null until then and dereferencing it throws a
	 * NullPointerException.
	 */
	public String getDataFormat() {
		// Joins a fixed vendor prefix, the model's schema name and +xml.
		return new StringBuffer()
				.append("application/vnd.vwg.mbb.")
				.append(this.model.getXSDschemaName())
				.append("+xml")
				.toString();
	}

}
