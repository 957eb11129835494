/*
 * Writes a vehicle-users update job as one XML element with no child elements. The element name
 * and namespace come from the caller's context. Prefixes are bound before the start tag because
 * setPrefix only affects the following start tag. An xsi:type attribute is added only when the
 * context carries a type name.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class UpdateVehicleUsersJobSerializer implements IModelSerializer {
	//First field is the model instance
	private UpdateVehicleUsersJob model = null;
	
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext)context;
		this.model = (UpdateVehicleUsersJob)ctx.model;
		KXmlSerializer ser = ctx.writer;
		
		// Namespace for next tag is "rolesAndRights"
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null,
		                                                                  currentNamespacePrefix,
		                                                                  currentNamespace,
		                                                                  ctx.name
		                                                                  );
		
		try {
			// The caller's prefix is bound when both namespace and prefix are set. The
			// rolesAndRights prefix is bound as well if the caller's namespace differs.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(currentNamespace)) {
					ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// Under MBBInternalUpdateVehicleUsersJobSerializer this namespace is rolesAndRights,
			// which that wrapper puts in the child context.
			ser.startTag(ctx.namespace, ctx.name);
			if (ctx.xsiType != null) {
				// The type is qualified with the fixed prefix, e.g. UpdateVehicleUsersJob is
				// written as rolesAndRights:UpdateVehicleUsersJob.
				ser.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + ctx.xsiType);
			}
			
			
			
			// The end tag follows the start tag and optional attribute directly, so the output is
			// an empty element and none of the model's values are read.
			ser.endTag(ctx.namespace, ctx.name);
			return null;
		}
		catch (IOException e) {
			// Writer I/O errors are logged and rethrown as SerializerException carrying the cause.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
