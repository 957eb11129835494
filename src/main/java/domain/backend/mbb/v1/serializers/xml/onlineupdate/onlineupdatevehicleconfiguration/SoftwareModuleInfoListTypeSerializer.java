/*
 * Writes a list model as one XML element holding a "softwareModuleInfo" child for each list item,
 * with each child written by a new SoftwareModuleInfoTypeSerializer. The caller's context supplies
 * the writer, the element name, an optional namespace and prefix, and an optional xsi:type. A
 * second context carrying this type's own prefix and namespace is built once and passed to every
 * child. All output goes straight to the shared writer and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatevehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.SoftwareModuleInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.SoftwareModuleInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class SoftwareModuleInfoListTypeSerializer implements IModelSerializer {
	private SoftwareModuleInfoListType model = null;

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (SoftwareModuleInfoListType)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration";
		String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "onlineUpdateVehicleConfiguration",
			"http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", context.name);
		List elementList;
		Iterator itr;
		try {
			// Prefixes are bound before startTag so their declarations appear on this element. If
			// the caller gives prefix "a" for some other namespace, both "a" and this type's
			// prefix are declared. If the caller uses this type's namespace, only one declaration
			// is made.
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			// Written right after startTag, because attributes must come before any child content.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateVehicleConfiguration:" + context.xsiType);
			}
			if (model.hasSoftwareModuleInfo()) {
				IModelSerializer softwareModuleInfoTypeSerializer;
				elementList = model.getSoftwareModuleInfo();
				itr = elementList.iterator();
				// nextContext is reused: its model and name are overwritten on each pass, and a
				// new serializer per item keeps each item's model field separate. An empty list
				// leaves the element empty. An item that is not a SoftwareModuleInfoType fails the
				// cast with a ClassCastException, which the IOException handler below does not
				// catch.
				while (itr.hasNext()) {
					nextContext.model = (SoftwareModuleInfoType)itr.next();
					nextContext.name = "softwareModuleInfo";
					softwareModuleInfoTypeSerializer = new SoftwareModuleInfoTypeSerializer(); 
					softwareModuleInfoTypeSerializer.serialize(nextContext);
				}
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
