/*
 * Serializes the internal wrapper for a vehicle-users update job by requiring its job object and
 * handing it to UpdateVehicleUsersJobSerializer. The handoff uses a new context that shares the
 * caller's writer and element name but uses the fixed rolesAndRights namespace and prefix. This
 * class never starts or ends a tag, so the child alone produces the element. Unlike the request
 * serializers beside it, this class defines no getDataFormat.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.MBBInternalUpdateVehicleUsersJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MBBInternalUpdateVehicleUsersJobSerializer implements IModelSerializer {
	//First field is the model instance
	private MBBInternalUpdateVehicleUsersJob model = null;
	
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext)context;
		this.model = (MBBInternalUpdateVehicleUsersJob)ctx.model;
		KXmlSerializer ser = ctx.writer;
		
		// Namespace for next tag is "rolesAndRights"
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		// Keeping ctx.name means the child's element gets the caller's name, placed in the
		// rolesAndRights namespace.
		XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null,
		                                                                  currentNamespacePrefix,
		                                                                  currentNamespace,
		                                                                  ctx.name
		                                                                  );
		
		try {
			// Prefix bindings happen only when both caller namespace and prefix exist. A caller in
			// the rolesAndRights namespace needs one binding, and any other namespace needs two,
			// both taking effect on the child's start tag.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(currentNamespace)) {
					ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			
			
			
			// Checked before anything is written, so a missing job object fails with
			// SerializerException and no output for this element.
			if (!model.hasUpdateVehicleUsersJob()) {
				Log.d(this.getClass().getName(), "Missing required Element " + "updateVehicleUsersJob");
				throw new SerializerException("Missing required Element " + "updateVehicleUsersJob");
			}
			
			//Complex type
			IModelSerializer childSerializer = new UpdateVehicleUsersJobSerializer();
			nextContext.model = model.getUpdateVehicleUsersJob();
			// The child writes the complete element, and its exceptions reach the caller
			// unchanged.
			childSerializer.serialize(nextContext);
			
			
			// Nothing is returned because all output has gone to the shared writer.
			return null;
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// IOException from the writer is logged and rethrown as SerializerException with the
			// original cause.
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
