/*
 * Writes a departure profile model as one XML element on the context's kXML writer. Current, id,
 * name and charge level become attributes, and heater source, night rate and operation become
 * nested elements. The serialize method binds prefixes, opens the element and writes each
 * attribute set on the model. It then delegates each present child to its serializer through one
 * shared child context before closing the element. Only the operation child is required, and its
 * absence stops the output with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.HeaterSourceSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DepartureProfileSerializer implements IModelSerializer {

	/**
	 * Overwritten by each serialize call from the context's model, so a reused instance keeps only
	 * the last profile.
	 */
	private DepartureProfile model = null;
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		this.model = (DepartureProfile) xmlContext.model;
		KXmlSerializer serializer = xmlContext.writer;
		String namespace = "http://www.vw.com/mbb/departureICT"; // Schema's targetNamespace
		String prefix = "departureICT";

		// Context for serializing child elements
		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null, "departureICT", "http://www.vw.com/mbb/departureICT", xmlContext.name);

		try {
			// Prefixes bind to the next start tag, so they are declared first; the schema prefix
			// is added only when the parent's namespace differs from the schema namespace.
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

				// Declare our own prefix for the children if the parent uses a different namespace
				if (!xmlContext.namespace.equals(namespace)) {
					serializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
				}
			}
			
			// Start tag and attributes
			serializer.startTag(xmlContext.namespace, xmlContext.name);

			// Attributes precede every child tag, because the writer takes attributes only right
			// after startTag. Each one is emitted only when the model reports it set.
			if (this.model.hasChargeMaxCurrent()) {
				serializer.attribute(childContext.namespace, "chargeMaxCurrent", String.valueOf(this.model.getChargeMaxCurrent()));
			}

			if (this.model.hasProfileId()) {
				serializer.attribute(childContext.namespace, "profileId", String.valueOf(this.model.getProfileId()));
			}

			if (this.model.hasProfileName()) {
				// The name is passed as the model returns it, without String.valueOf, unlike the
				// other attributes.
				serializer.attribute(childContext.namespace, "profileName", this.model.getProfileName());
			}

			if (this.model.hasTargetChargeLevel()) {
				serializer.attribute(childContext.namespace, "targetChargeLevel", String.valueOf(this.model.getTargetChargeLevel()));
			}

			if (xmlContext.xsiType != null) {
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "departureICT:" + xmlContext.xsiType);
			}
			
			// Child elements
			
			if (this.model.hasHeaterSource()) {
				// This serializer comes from the climatisation package but still receives this
				// file's child context, so the element name is set here.
				IModelSerializer sub = new HeaterSourceSerializer();
				childContext.model = this.model.getHeaterSource();
				childContext.name = "heaterSource";
				sub.serialize(childContext);
			}

			if (this.model.hasNightRate()) {
				IModelSerializer sub = new NightRateSerializer();
				childContext.model = this.model.getNightRate();
				childContext.name = "nightRate";
				sub.serialize(childContext);
			}

			// Operation is written last; without it the element is left unfinished and a
			// SerializerException is thrown.
			if (this.model.hasOperation()) {
				IModelSerializer sub = new OperationSerializer();
				childContext.model = this.model.getOperation();
				childContext.name = "operation";
				sub.serialize(childContext);
			}
			else {
				Log.d(this.getClass().getName(), "Missing required Element operation");
				throw new SerializerException("Missing required Element operation");
			}

			// End tag
			serializer.endTag(xmlContext.namespace, xmlContext.name);
		}
		catch (IOException e) {
			// Only I/O errors are wrapped, with the original exception kept as the cause.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
