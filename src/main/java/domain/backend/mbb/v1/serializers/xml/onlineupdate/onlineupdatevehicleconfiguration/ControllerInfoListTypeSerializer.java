/*
 * Writes a ControllerInfoListType as one element, named by the caller, with one controllerInfo
 * child per list entry. Prefixes are bound first, then the start tag and optional xsi:type
 * attribute, then each child through ControllerInfoTypeSerializer, then the end tag. One child
 * context is reused for all entries, and its model and name are overwritten before each call.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatevehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Class ControllerInfoListTypeSerializer for Model ControllerInfoListType<br>
 * 
 **/
public class ControllerInfoListTypeSerializer implements IModelSerializer {
    /**
     * Holds the model of the latest serialize call.
     */
    private ControllerInfoListType model = null;

    public Object serialize( SerializationContext ctx) throws SerializerException {
	// Serialization context
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	// Model
	model = (ControllerInfoListType) context.model;
	// Serializer
	KXmlSerializer writer = context.writer;
	String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration";
	String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
	// Single child context reused for every entry; it keeps this schema's namespace, so each
	// child's attributes are qualified with it.
	XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
		 null, "onlineUpdateVehicleConfiguration",  "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration",
		context.name);
	try {
	    // Flat XSD
	    if (context.namespace != null && context.namespacePrefix != null) {
		// Bindings must be set before startTag below to be declared on this element.
		writer.setPrefix(context.namespacePrefix, context.namespace);
		if (context.namespace.equals(currentNamespace) == false)
		    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
	    }

	    // Opens the element in the caller's namespace and name. xsi:type must follow at once,
	    // since attributes are accepted only before any child is written. For example, xsiType Foo
	    // becomes onlineUpdateVehicleConfiguration:Foo.
	    writer.startTag(context.namespace, context.name);
	    // TypeExtensionOnly
	    if (context.xsiType != null)
		writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
	    // Optional Element controllerInfo
	    if (model.hasControllerInfo()) {
		Iterator itr;
		// An absent or empty list still yields an empty element, because the start and end tags
		// are written regardless.
		List elementList = model.getControllerInfo();
		for (itr = elementList.iterator(); itr.hasNext();) {
		    IModelSerializer controllerInfoSerializer;
		    // If the list holds anything other than ControllerInfoType, this cast throws
		    // ClassCastException.
		    nextContext.model = (ControllerInfoType) itr.next();
		    // The name must be reset on each pass because the child serializer opens its tag with
		    // the context's name.
		    nextContext.name = "controllerInfo";
		    controllerInfoSerializer = new ControllerInfoTypeSerializer();
		    controllerInfoSerializer.serialize(nextContext);
		}
	    }

	    // Reached only if every child was written without error; otherwise the element stays open.
	    writer.endTag(context.namespace, context.name);
	    // No Text representation for model
	    return null;
	} catch (IOException e) {
	    Log.e(getClass().getName(), "I/O error while serializing", e);
	    throw new SerializerException(e.getMessage(), e);
	}
    }
}
