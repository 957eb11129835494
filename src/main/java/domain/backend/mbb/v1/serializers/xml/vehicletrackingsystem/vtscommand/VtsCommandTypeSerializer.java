/*
 * Serializes the top-level VTS command model as one element that carries an optional timestamp
 * attribute and an optional xsi:type, followed by up to seven optional child elements. Each child
 * is produced by its own serializer, taken from the driver-cards, profile or vtsCommand packages.
 * A single nextContext in the vtsCommand namespace is reused for all children, with its model and
 * name set just before each call. The Operation child is written by VTSOperationTypeSerializer,
 * which nests further elements of its own. Nothing is returned; the XML is written to
 * context.writer.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VtsCommandType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsListSerializer;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile.VtsProfileTypeSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VtsCommandTypeSerializer implements IModelSerializer {
	/**
	 * Reassigned at the start of every serialize call and read only within that call.
	 */
	private VtsCommandType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Initialize variable model with the model type from the passed context
		model = (VtsCommandType) context.model;

		KXmlSerializer writer = context.writer;

		// Default values for namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		String currentNamespacePrefix = "vtsCommand";

		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer,
				null,
				"vtsCommand",
				"http://www.vw.com/mbb/vtsCommand",
				context.name);

		try {
			// Set the namespace for this tag if we got one from the given context
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				// setPrefix has to run before startTag, because the writer attaches pending prefix
				// declarations to the next element it starts.
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// Set a default namespace for all sub elements (if it is different to the parent namespace)
				if (!context.namespace.equals("http://www.vw.com/mbb/vtsCommand")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// Setting current tag
			writer.startTag(context.namespace, context.name);

			// Adding the single XML attributes
			if (model.hasTimestamp()) {
				// Written in the vtsCommand namespace rather than the element's own, and only when
				// the model has a timestamp; DatatypeHandler turns the model's value into the
				// attribute text.
				writer.attribute(nextContext.namespace,
						"timestamp",
						DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
			}

			// Adding xsi:type attribute if a derived type was given
			if (context.xsiType != null) {
				// For an xsiType of Derived, the value written is vtsCommand:Derived; the prefix
				// is fixed here and is not taken from the context.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type",
						"vtsCommand:"+context.xsiType);
			}

			// Adding the child elements
			if (model.hasSendDriverCards()) {
				// Elements appear in the sequence of these checks, so moving a block changes the
				// element order in the output.
				IModelSerializer serializer = new SendDriverCardsTypeSerializer();

				nextContext.model = model.getSendDriverCards();
				// Child element names are used exactly as spelled, and their case differs between
				// children: sendDriverCards starts lower-case, while SpecialModes and Operation
				// start upper-case.
				nextContext.name = "sendDriverCards";

				serializer.serialize(nextContext);
			}

			if (model.hasResetVtsDevice()) {
				IModelSerializer serializer = new ResetVtsDeviceTypeSerializer();

				nextContext.model = model.getResetVtsDevice();
				nextContext.name = "resetVtsDevice";

				serializer.serialize(nextContext);
			}

			if (model.hasDriverCards()) {
				IModelSerializer serializer = new VTSDriverCardsListSerializer();

				nextContext.model = model.getDriverCards();
				nextContext.name = "driverCards";

				serializer.serialize(nextContext);
			}

			if (model.hasSendDiagnosis()) {
				IModelSerializer serializer = new SendDiagnosisRequestTypeSerializer();

				nextContext.model = model.getSendDiagnosis();
				nextContext.name = "sendDiagnosis";

				serializer.serialize(nextContext);
			}

			if (model.hasSpecialModes()) {
				IModelSerializer serializer = new SpecialModeListTypeSerializer();

				nextContext.model = model.getSpecialModes();
				nextContext.name = "SpecialModes";

				serializer.serialize(nextContext);
			}

			if (model.hasVtsProfile()) {
				IModelSerializer serializer = new VtsProfileTypeSerializer();

				nextContext.model = model.getVtsProfile();
				nextContext.name = "vtsProfile";

				serializer.serialize(nextContext);
			}

			if (model.hasOperation()) {
				IModelSerializer serializer = new VTSOperationTypeSerializer();

				// The Operation subtree is written in full on the same writer before control
				// returns, so it ends up inside this element, ahead of its end tag.
				nextContext.model = model.getOperation();
				nextContext.name = "Operation";

				serializer.serialize(nextContext);
			}

			// Close current tag
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// The IOException is logged and then rethrown as a SerializerException that keeps it
			// as the cause.
			throw new SerializerException(e.getMessage(), e);
		}

		// The result is always null; callers read the output from the writer they supplied.
		return null;
	}
}
