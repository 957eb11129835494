/*
 * Writes a RemoteDoorAndWindowStatusRequestType as one wrapping element that contains a repeated
 * element for each door state and each window state. The doors are written first, then the
 * windows, each by a new DoorStateSerializer or WindowStateSerializer. One nextContext set to the
 * rlul namespace is reused for every item, and its model and name are overwritten before each
 * call. All output goes to the caller's writer, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlockzvlight.rlul;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestType;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs.DoorStateSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs.WindowStateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class RemoteDoorAndWindowStatusRequestTypeSerializer implements IModelSerializer {
	private RemoteDoorAndWindowStatusRequestType model = null;
	
	public RemoteDoorAndWindowStatusRequestTypeSerializer() {
	}
	
	/** {@inheritDoc} */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Check argument type (mandatory)
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		
		// Assert model type (mandatory)
		this.model = (RemoteDoorAndWindowStatusRequestType) context.model;
		
		KXmlSerializer writer = context.writer;
		final String rlul_NS = "http://www.vw.com/mbb/rlul";
		final String rlul_Prefix = "rlul";
		
		// Create a new XML Serialization context based on the input on
		// containing application context
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "rlul",
			"http://www.vw.com/mbb/rlul", context.name);
		
		// Duplicate namespace Prefix, if defined, before or after wrapping element tag
		try {
			// The prefixes are bound before the wrapping startTag so that the declarations sit on
			// the wrapping element and cover every door and window child.
			if (null != context.namespace && null != context.namespacePrefix) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(rlul_NS)) writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
		
			// Write wrapping element
			writer.startTag(context.namespace, context.name);
		
			// The fixed "rlul:" prefix means an xsiType of "RemoteDoorAndWindowStatusRequestType"
			// is written as xsi:type="rlul:RemoteDoorAndWindowStatusRequestType".
			if (null != context.xsiType) writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rlul:" +
				context.xsiType);
		
			// Write wrapped complex type or element
			// Write doorList, and all its wrapped items
			if (model.hasDoorList()) {
				List elementList = model.getDoorList();
		
				for (Iterator itr = elementList.iterator(); itr.hasNext();) {
					// Each list item must be a DoorState; any other type makes the cast throw
					// ClassCastException partway through the output.
					nextContext.model = (DoorState) itr.next();
					// Items are not wrapped in a list element. Each one becomes its own element
					// named "doorList", so two door states give two sibling doorList elements.
					nextContext.name = "doorList";
					IModelSerializer doorSerializer = new DoorStateSerializer();
					doorSerializer.serialize(nextContext);
				}
			}
			// Write windowList, and all its wrapped items
			if (model.hasWindowList()) {
				List elementList = model.getWindowList();
		
				for (Iterator itr = elementList.iterator(); itr.hasNext();) {
					nextContext.model = (WindowState) itr.next();
					// The element name must be reset here because the door loop has left
					// "doorList" in the shared nextContext.
					nextContext.name = "windowList";
					IModelSerializer windowSerializer = new WindowStateSerializer();
					windowSerializer.serialize(nextContext);
				}
			}
		
			// endTag closes the wrapping element only after both lists are written, so every child
			// element is nested inside it.
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e) {
			// IOExceptions from the writer are logged and rethrown wrapped, while
			// SerializerExceptions from the child serializers pass through unwrapped.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
}
