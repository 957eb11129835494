/*
 * Writes an OnlineUpdateVehicleConfigurationType as an element, named by the caller, that holds
 * three required children in fixed order: controllerInfoList, releaseInfoList and
 * softwareModuleInfoList. Each child is checked just before it is written. It is then handed to
 * its own list serializer through one shared child context, whose model and name are overwritten
 * before each call. The caller's xsi:type, if any, goes on the opening tag before the children.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatevehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class OnlineUpdateVehicleConfigurationTypeSerializer for Model
 * OnlineUpdateVehicleConfigurationType<br>
 * 
 **/
public class OnlineUpdateVehicleConfigurationTypeSerializer implements IModelSerializer {
    /**
     * Holds the model of the latest serialize call.
     */
    private OnlineUpdateVehicleConfigurationType model = null;

    public Object serialize( SerializationContext ctx) throws SerializerException {
	// Serialization context
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	// Model
	model = (OnlineUpdateVehicleConfigurationType) context.model;
	// Serializer
	KXmlSerializer writer = context.writer;
	String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration";
	String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
	// The child context keeps this schema's namespace for all three children. Its name starts as
	// the caller's but is replaced before each delegation.
	XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
		 null, "onlineUpdateVehicleConfiguration",  "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration",
		context.name);
	try {
	    // Flat XSD
	    if (context.namespace != null && context.namespacePrefix != null) {
		// These bindings must come before startTag to be declared on this element.
		writer.setPrefix(context.namespacePrefix, context.namespace);
		if (context.namespace.equals(currentNamespace) == false)
		    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
	    }

	    // The start tag is written before any child check, so a missing child aborts with this
	    // element, and any earlier children, already in the output.
	    writer.startTag(context.namespace, context.name);
	    // TypeExtensionOnly
	    if (context.xsiType != null)
		writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
	    // Required Element controllerInfoList
	    if (model.hasControllerInfoList() == false){
		Log.d(getClass().getName(), "Missing required Element controllerInfoList");;
		throw new SerializerException("Missing required Element controllerInfoList");
	    }

	    IModelSerializer controllerInfoListSerializer = new ControllerInfoListTypeSerializer();
	    nextContext.model = model.getControllerInfoList();
	    // The list serializer opens its tag with the context's name, so this assignment decides
	    // the child's element name.
	    nextContext.name = "controllerInfoList";
	    controllerInfoListSerializer.serialize(nextContext);

	    // Required Element releaseInfoList
	    if (model.hasReleaseInfoList() == false){
		// For example, if controllerInfoList is present but releaseInfoList is missing,
		// controllerInfoList is fully written before this exception.
		Log.d(getClass().getName(), "Missing required Element releaseInfoList");;
		throw new SerializerException("Missing required Element releaseInfoList");
	    }

	    IModelSerializer releaseInfoListSerializer = new ReleaseInfoListTypeSerializer();
	    nextContext.model = model.getReleaseInfoList();
	    // Swapping these blocks would swap the child elements in the output, since each is written
	    // as soon as it is delegated.
	    nextContext.name = "releaseInfoList";
	    releaseInfoListSerializer.serialize(nextContext);

	    // Required Element softwareModuleInfoList
	    if (model.hasSoftwareModuleInfoList() == false){
		Log.d(getClass().getName(), "Missing required Element softwareModuleInfoList");;
		throw new SerializerException("Missing required Element softwareModuleInfoList");
	    }

	    IModelSerializer softwareModuleInfoListSerializer = new SoftwareModuleInfoListTypeSerializer();
	    nextContext.model = model.getSoftwareModuleInfoList();
	    // Without this reassignment, the third child would be opened as releaseInfoList.
	    nextContext.name = "softwareModuleInfoList";
	    softwareModuleInfoListSerializer.serialize(nextContext);

	    // Closes the element only after all three children succeeded.
	    writer.endTag(context.namespace, context.name);
	    // No Text representation for model
	    return null;
	} catch (IOException e) {
	    // Writer I/O errors are logged and rethrown as SerializerException, keeping the cause.
	    Log.e(getClass().getName(), "I/O error while serializing", e);
	    throw new SerializerException(e.getMessage(), e);
	}
    }
}
