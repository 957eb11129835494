/*
 * Writes a vehicle tracking report as one XML element through the kXML writer held in the context.
 * Its children come in a fixed order: clampState, an optional engineStatus, location, an optional
 * pearlChain, then utcTime. Nested values go to their own serializers through a second context
 * that shares the writer and carries the vehicleTracking namespace and prefix. A missing required
 * child stops the output with a SerializerException, and writer I/O errors are rethrown as
 * SerializerException too.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs.ClampStateSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.PearlChainSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleTrackingReportSerializer implements IModelSerializer {
	/**
	 * Holds the report taken from the context; each serialize call overwrites it.
	 */
	private VehicleTrackingReport model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (VehicleTrackingReport) context.model;
		final KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/vehicleTracking";
		final String currentNamespacePrefix = "vehicleTracking";
		// One context serves every child call, and each child step overwrites its model and name
		// just before handing it on. A step that skipped either assignment would pass along the
		// previous child's value.
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"vehicleTracking","http://www.vw.com/mbb/vehicleTracking", context.name);

		try {
			// Prefixes are bound before startTag because the writer attaches pending namespace
			// declarations to the next element it opens. The vehicleTracking prefix is bound too
			// only when the caller's namespace differs, so the speed attribute and the children
			// can use it.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (! context.namespace.equals("http://www.vw.com/mbb/vehicleTracking"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			writer.startTag(context.namespace, context.name);
			// Attributes must come directly after startTag and before any child element, so speed
			// and xsi:type are written here, ahead of the children. Speed is placed in the
			// vehicleTracking namespace, not the caller's.
			if (model.hasSpeed())
				writer.attribute(nextContext.namespace, "speed", String.valueOf(model.getSpeed()));
			if (context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("vehicleTracking:").append(context.xsiType).toString());
			// Required children are checked only when their turn comes. An absent location or
			// utcTime therefore still leaves the start tag and the earlier children already
			// written.
			if (! model.hasClampState()) {
				Log.d(getClass().getName(), "Missing required Element clampState");
				throw new SerializerException("Missing required Element clampState");
			}
			IModelSerializer clampStateSerializer = new ClampStateSerializer();
			nextContext.model = model.getClampState();
			nextContext.name = "clampState";
			clampStateSerializer.serialize(nextContext);
			if (model.hasEngineStatus()) {
				IModelSerializer engineStatusSerializer = new EngineStatusSerializer();
				nextContext.model = model.getEngineStatus();
				nextContext.name = "engineStatus";
				engineStatusSerializer.serialize(nextContext);
			}
			if (! model.hasLocation()) {
				Log.d(getClass().getName(), "Missing required Element location");
				throw new SerializerException("Missing required Element location");
			}
			IModelSerializer locationSerializer = new LocationSerializer();
			nextContext.model = model.getLocation();
			nextContext.name = "location";
			locationSerializer.serialize(nextContext);
			if (model.hasPearlChain()) {
				IModelSerializer pearlChainSerializer = new PearlChainSerializer();
				nextContext.model = model.getPearlChain();
				nextContext.name = "pearlChain";
				pearlChainSerializer.serialize(nextContext);
			}
			if (! model.hasUtcTime()) {
				Log.d(getClass().getName(), "Missing required Element utcTime");
				throw new SerializerException("Missing required Element utcTime");
			}
			writer.startTag("http://www.vw.com/mbb/vehicleTracking", "utcTime");
			// DatatypeHandler turns the stored time into xs:dateTime text, written as the single
			// text node of utcTime.
			writer.text(DatatypeHandler.calendarToXsDateTime(model.getUtcTime()));
			writer.endTag("http://www.vw.com/mbb/vehicleTracking", "utcTime");
			writer.endTag(context.namespace, context.name);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			// The failure is logged, then rethrown with the original message and cause, so callers
			// only have to handle SerializerException.
			throw new SerializerException(ex.getMessage(), ex);
		}
		// All output goes to the shared writer, so the return value carries nothing.
		return null;
	}
}
