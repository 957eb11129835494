/*
 * Writes a VTSOperationType model as one XML element through the shared KXmlSerializer, then
 * writes each present sub-command as a child element by handing it to that child's own serializer.
 * The parent's context supplies the tag name, namespace and optional xsi:type. A single
 * nextContext, bound to the vtsCommand namespace, is reused for every child, with only its model
 * and name swapped before each call. Children appear in the fixed order of the checks below, and
 * the output goes straight to the writer instead of being returned.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VTSOperationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommontypes.SystemStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VTSOperationTypeSerializer implements IModelSerializer {
	private VTSOperationType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Initialize variable model with the model type from the passed context
		model = (VTSOperationType) context.model;

		KXmlSerializer writer = context.writer;

		// Default values for namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		String currentNamespacePrefix = "vtsCommand";

		// Children are named in the vtsCommand namespace with that prefix; the model starts as
		// null and the name is the parent's until each branch below overwrites both.
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer,
				null,
				"vtsCommand",
				"http://www.vw.com/mbb/vtsCommand",
				context.name);

		try {
			// Set the namespace for this tag if we got one from the given context
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// Set a default namespace for all sub elements (if it is different to the parent namespace)
				if (!context.namespace.equals("http://www.vw.com/mbb/vtsCommand")) {
					// Also binds the vtsCommand prefix on this element when the element itself
					// sits in another namespace, so child elements in vtsCommand can reuse that
					// declaration.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// Setting current tag
			writer.startTag(context.namespace, context.name);

			// Adding xsi:type attribute if a derived type was given
			if (context.xsiType != null) {
				// Must come right after startTag, because an XmlPull writer accepts attributes
				// only before any child content is written.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vtsCommand:"+context.xsiType);
			}

			// Adding the child elements
			if (model.hasChangeSystemSignalList()) {
				// A new serializer is created for each child, so each child keeps its own model
				// field.
				IModelSerializer serializer = new ChangeSystemSignalListSerializer();

				nextContext.model = model.getChangeSystemSignalList();
				nextContext.name = "ChangeSystemSignalList";

				serializer.serialize(nextContext);
			}

			if (model.hasCloseDoors()) {
				IModelSerializer serializer = new CloseDoorsTypeSerializer();

				nextContext.model = model.getCloseDoors();
				nextContext.name = "CloseDoors";

				serializer.serialize(nextContext);
			}

			if (model.hasEngineLock()) {
				IModelSerializer serializer = new EngineLockTypeSerializer();

				nextContext.model = model.getEngineLock();
				nextContext.name = "EngineLock";

				serializer.serialize(nextContext);
			}

			if (model.hasSpeedDegradation()) {
				IModelSerializer serializer = new SpeedDegradationSerializer();

				nextContext.model = model.getSpeedDegradation();
				nextContext.name = "SpeedDegradation";

				serializer.serialize(nextContext);
			}

			if (model.hasTrackingControl()) {
				IModelSerializer serializer = new TrackingControlTypeSerializer();

				nextContext.model = model.getTrackingControl();
				nextContext.name = "TrackingControl";

				serializer.serialize(nextContext);
			}

			// SystemStateTypeSerializer comes from the common-types package, but it still receives
			// the vtsCommand namespace through nextContext.
			if (model.hasSetSystemState()) {
				IModelSerializer serializer = new SystemStateTypeSerializer();

				nextContext.model = model.getSetSystemState();
				nextContext.name = "SetSystemState";

				serializer.serialize(nextContext);
			}

			// Close current tag
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// Only I/O failures are logged and wrapped here. A SerializerException from a child,
			// such as a missing required attribute, passes up unchanged, and this element's end
			// tag is then not written.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
