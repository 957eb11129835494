/*
 * Writes one ControllerInfoType as an element that carries all its data as attributes and has no
 * children or text. After binding prefixes and opening the tag named by the caller, it emits
 * masterDA, then the optional slaveDA, name and hwnumber, then swnumber, hwv, swv and fazitId.
 * Each required attribute is checked just before it is written. The optional xsi:type comes last.
 * Attributes are qualified with this schema's namespace from the child context, not with the
 * element's own namespace.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatevehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class ControllerInfoTypeSerializer for Model ControllerInfoType<br>
 * 
 **/
public class ControllerInfoTypeSerializer implements IModelSerializer {
    /**
     * Holds the model from the latest serialize call; nothing else in this class reads it.
     */
    private ControllerInfoType model = null;

    public Object serialize( SerializationContext ctx) throws SerializerException {
	// Serialization context
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	// Model
	model = (ControllerInfoType) context.model;
	// Serializer
	KXmlSerializer writer = context.writer;
	String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration";
	String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
	// Used only to supply this schema's prefix and namespace for binding and attribute
	// qualification; it is never handed to another serializer.
	XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
		 null, "onlineUpdateVehicleConfiguration",  "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration",
		context.name);
	try {
	    // Flat XSD
	    if (context.namespace != null && context.namespacePrefix != null) {
		// Prefixes are bound before startTag so the declarations land on this element.
		writer.setPrefix(context.namespacePrefix, context.namespace);
		if (context.namespace.equals(currentNamespace) == false)
		    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
	    }

	    // The tag opens before any required-attribute check. A missing attribute therefore throws
	    // with this start tag already written and never closed.
	    writer.startTag(context.namespace, context.name);
	    // Required Attribute
	    if (model.hasMasterDA() == false){
		Log.d(getClass().getName(), "Missing required attribute masterDA");;
		throw new SerializerException("Missing required attribute masterDA");
	    }
	    // Attributes appear in the output in the order of these calls.
	    writer.attribute(nextContext.namespace, "masterDA", model.getMasterDA());

	    // Optional Attribute
	    if (model.hasSlaveDA() ){
		// Absent optional attributes are omitted entirely rather than written empty.
		writer.attribute(nextContext.namespace, "slaveDA", model.getSlaveDA());
	    }
	    // Optional Attribute
	    if (model.hasName() ){
		writer.attribute(nextContext.namespace, "name", model.getName());
	    }
	    // Optional Attribute
	    if (model.hasHwnumber() ){
		writer.attribute(nextContext.namespace, "hwnumber", model.getHwnumber());
	    }
	    // Required Attribute
	    if (model.hasSwnumber() == false){
		// Checks run one at a time. With both swnumber and swv missing, the exception names only
		// swnumber, and masterDA plus any present optional attributes are already written.
		Log.d(getClass().getName(), "Missing required attribute swnumber");;
		throw new SerializerException("Missing required attribute swnumber");
	    }
	    writer.attribute(nextContext.namespace, "swnumber", model.getSwnumber());

	    // Required Attribute
	    if (model.hasHwv() == false){
		Log.d(getClass().getName(), "Missing required attribute hwv");;
		throw new SerializerException("Missing required attribute hwv");
	    }
	    writer.attribute(nextContext.namespace, "hwv", model.getHwv());

	    // Required Attribute
	    if (model.hasSwv() == false){
		Log.d(getClass().getName(), "Missing required attribute swv");;
		throw new SerializerException("Missing required attribute swv");
	    }
	    writer.attribute(nextContext.namespace, "swv", model.getSwv());

	    // Required Attribute
	    if (model.hasFazitId() == false){
		Log.d(getClass().getName(), "Missing required attribute fazitId");;
		throw new SerializerException("Missing required attribute fazitId");
	    }
	    writer.attribute(nextContext.namespace, "fazitId", model.getFazitId());

	    // TypeExtensionOnly
	    if (context.xsiType != null)
		writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
	    // By this point xsi:type, if requested, has been added as the last attribute; xsiType Foo
	    // becomes onlineUpdateVehicleConfiguration:Foo.
	    writer.endTag(context.namespace, context.name);
	    // No Text representation for model
	    return null;
	} catch (IOException e) {
	    // I/O failures from the writer are logged and rethrown as SerializerException with the
	    // cause.
	    Log.e(getClass().getName(), "I/O error while serializing", e);
	    throw new SerializerException(e.getMessage(), e);
	}
    }
}
