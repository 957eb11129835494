/*
 * Serializes a fault response wrapper by passing its single required fault to the
 * FaultTypeSerializer of this package, without writing a wrapper element. The child context keeps
 * the caller's element name, so that name is the one the fault element receives. getDataFormat
 * builds the media type from the schema name of the model stored during serialize, so it is only
 * usable after a serialize call.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FaultResponseSerializer implements IModelSerializer {

	/**
	 * Null until serialize has run. getDataFormat depends on it being set.
	 */
	private FaultResponse model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		this.model = (FaultResponse) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		IModelSerializer serializer;
		XmlSerializationContext nextContext;
		nextContext = new XmlSerializationContext(context.writer, null,
				currentNamespacePrefix, currentNamespace, context.name);
		try {
			// Any prefix declared here binds on the next start tag, which FaultTypeSerializer
			// writes for the fault element.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			
			// The fault element is the root element; FaultTypeSerializer writes its start tag.
			if (!this.model.hasFault()) {
				Log.d(getClass().getName(), "Missing required Element fault");
				throw new SerializerException("Missing required Element fault");
			}
			serializer = new FaultTypeSerializer();
			nextContext.model = this.model.getFault();
			// Neither the name nor the xsiType is changed before delegating, so the fault element
			// keeps the caller's name.
			serializer.serialize(nextContext);
			return null;
		} catch (IOException e) {
			// Only writer I/O failures are caught. Missing-element errors from the fault
			// serializer propagate unchanged.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Reads model, which serialize assigns, so calling this first has no model to read. The schema
	 * name is placed between a fixed vendor prefix and "+xml".
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."
		+ this.model.getXSDschemaName()
		+ "+xml";
	}


}
