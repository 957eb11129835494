package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatevehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.SoftwareModuleInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SoftwareModuleInfoTypeSerializer implements IModelSerializer {
	private SoftwareModuleInfoType model = null;

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (SoftwareModuleInfoType)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration";
		String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "onlineUpdateVehicleConfiguration",
			"http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", context.name);
		try {
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// The required checks come after the start tag. A missing name or swv therefore throws
			// a SerializerException with the element already opened on the writer, and the whole
			// serialization stops.
			writer.startTag(context.namespace, context.name);
			if (!model.hasName()) {
				Log.d(getClass().getName(), "Missing required attribute name");
				throw new SerializerException("Missing required attribute name");
			}
			// Attributes are qualified with this type's namespace, taken from nextContext, so they
			// carry its prefix rather than being unqualified.
			writer.attribute(nextContext.namespace, "name", model.getName());
			if (model.hasHwi()) {
				writer.attribute(nextContext.namespace, "hwi", model.getHwi());
			}
			if (!model.hasSwv()) {
				Log.d(getClass().getName(), "Missing required attribute swv");
				throw new SerializerException("Missing required attribute swv");
			}
			writer.attribute(nextContext.namespace, "swv", model.getSwv());
			if (model.hasParent()) {
				writer.attribute(nextContext.namespace, "parent", model.getParent());
			}
			// Attributes appear in the order they are called: name, hwi, swv, parent, then
			// xsi:type. No child content follows, so writing the attribute this late is still
			// allowed.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateVehicleConfiguration:" + context.xsiType);
			}
			writer.endTag(context.namespace, context.name);
			return null;
		}
		catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
	}
}
