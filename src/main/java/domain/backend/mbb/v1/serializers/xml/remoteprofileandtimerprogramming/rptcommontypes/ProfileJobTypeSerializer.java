/*
 * Writes a ProfileJobType as one XML element, with its fields as child elements in the
 * rptCommonTypes namespace. The caller's XmlSerializationContext supplies the shared
 * KXmlSerializer writer, the model, and the element name and namespace. serialize binds prefixes,
 * opens the element, writes each present field in a fixed order and then closes the element.
 * Scalar fields are written inline, while nested types go to their own serializers through one
 * child context that shares the writer. Only profileID is required; any other field whose
 * has-check is false is skipped.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ProfileJobTypeSerializer implements IModelSerializer {

	// Data
	private ProfileJobType model = null;

	/**
	 * Always returns null, because the output exists only in the writer. The context must be an
	 * XmlSerializationContext holding a non-null ProfileJobType, or else the cast or the first
	 * has-check throws.
	 */
	public Object serialize(SerializationContext context) throws SerializerException {

		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		this.model = (ProfileJobType) xmlContext.model;

		KXmlSerializer xmlSerializer = xmlContext.writer;
		final String MY_NAMESPACE = "http://www.vw.com/mbb/rptCommonTypes";
		final String MY_NAMESPACE_PREFIX = "rptCommonTypes";

		// One child context serves every nested serializer. It shares the writer and carries the
		// rptCommonTypes prefix and namespace, and its model and name are reassigned before each
		// nested call.
		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null, 
				MY_NAMESPACE_PREFIX, MY_NAMESPACE, xmlContext.name);

		try {

			// The caller's binding is declared only when both its namespace and prefix are
			// non-null. When the caller's namespace differs from rptCommonTypes, that prefix is
			// bound as well, because every child element below is written in rptCommonTypes.
			if( xmlContext.namespace != null && xmlContext.namespacePrefix != null ){
				xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

				if( !xmlContext.namespace.equals( MY_NAMESPACE )){
					xmlSerializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
				}
			}

			// start tag for my class
			xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);

			// For an xsiType of ProfileJobType, the xsi:type value written is
			// rptCommonTypes:ProfileJobType.
			if( xmlContext.xsiType != null)
				xmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						MY_NAMESPACE_PREFIX + ":" + xmlContext.xsiType);					


			// Write elements
			if (model.hasMinSOC()) {
				// The value is written as decimal long text, so a minSOC of 80 becomes 80.
				xmlSerializer.startTag(MY_NAMESPACE, "minSOC");
				xmlSerializer.text(Long.toString(model.getMinSOC()));
				xmlSerializer.endTag(MY_NAMESPACE, "minSOC");
			}

			if (model.hasPowerLimitation()) {
				IModelSerializer serializer_powerLimitation = new PowerLimitationTypeSerializer();
				// Model and name must be set right before the call, because an earlier nested
				// field may already have used the same child context.
				childContext.model = model.getPowerLimitation();
				childContext.name = "powerLimitation";
				serializer_powerLimitation.serialize(childContext);
			}

			if (model.hasPreferredChargingTime()) {
				IModelSerializer serializer_preferredChargingTime = new PreferredChargingTimeTypeSerializer();
				childContext.model = model.getPreferredChargingTime();
				childContext.name = "preferredChargingTime";
				serializer_preferredChargingTime.serialize(childContext);
			}

			if (model.hasProfileActivation()) {
				xmlSerializer.startTag(MY_NAMESPACE, "profileActivation");
				xmlSerializer.text(Boolean.toString(model.getProfileActivation()));
				xmlSerializer.endTag(MY_NAMESPACE, "profileActivation");
			}

			// This check runs after the optional fields before it have been written. A missing
			// profileID therefore leaves the open start tag and those elements in the writer when
			// the exception is thrown.
			if (!model.hasProfileID()) {
				Log.d(getClass().getName(), "Missing required Element profileID");
				throw new SerializerException("Missing required Element profileID");
			}

			xmlSerializer.startTag(MY_NAMESPACE, "profileID");
			xmlSerializer.text(Long.toString(model.getProfileID()));
			xmlSerializer.endTag(MY_NAMESPACE, "profileID");


			if (model.hasProfileName()) {
				xmlSerializer.startTag(MY_NAMESPACE, "profileName");
				xmlSerializer.text(model.getProfileName());
				xmlSerializer.endTag(MY_NAMESPACE, "profileName");
			}

			if (model.hasProfileOptions()) {
				IModelSerializer serializer_profileOptions = new ProfileOptionsTypeSerializer();
				childContext.model = model.getProfileOptions();
				childContext.name = "profileOptions";
				serializer_profileOptions.serialize(childContext);
			}

			if (model.hasProfilePosition()) {
				IModelSerializer serializer_profilePosition = new ProfilePositionTypeSerializer();
				childContext.model = model.getProfilePosition();
				childContext.name = "profilePosition";
				serializer_profilePosition.serialize(childContext);
			}

			if (model.hasProfileTargetSOC()) {
				xmlSerializer.startTag(MY_NAMESPACE, "profileTargetSOC");
				xmlSerializer.text(Long.toString(model.getProfileTargetSOC()));
				xmlSerializer.endTag(MY_NAMESPACE, "profileTargetSOC");
			}

			if (model.hasTimerActionList()) {
				IModelSerializer serializer_timerActionList = new TimerActionListTypeSerializer();
				childContext.model = model.getTimerActionList();
				childContext.name = "timerActionList";
				serializer_timerActionList.serialize(childContext);
			}

			// End tag for my class
			xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
		} catch (IOException e) {
			// Writer I/O failures are logged and rethrown as a SerializerException that carries
			// the original message and cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
