/*
 * Writes a ProfileOptionsType as one XML element, named and namespaced by the caller's context,
 * that holds up to eight boolean flags as child elements in the rptCommonTypes namespace.
 * serialize binds prefixes, opens the element, writes each flag whose has-check is true, and
 * closes the element. No flag is required, so a model with none set yields an empty element. The
 * flags appear in the fixed order of the checks below, and moving a block changes the order in the
 * output.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileOptionsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ProfileOptionsTypeSerializer implements IModelSerializer {

	// Data
	private ProfileOptionsType model = null;

	/**
	 * Always returns null, with the output going only to the context's writer. The cast fails
	 * unless the context is an XmlSerializationContext holding a ProfileOptionsType, and a null
	 * model fails at the first has-check.
	 */
	public Object serialize(SerializationContext context) throws SerializerException {

		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		// The model is kept in an instance field, which each call overwrites.
		this.model = (ProfileOptionsType) xmlContext.model;

		KXmlSerializer xmlSerializer = xmlContext.writer;
		final String MY_NAMESPACE = "http://www.vw.com/mbb/rptCommonTypes";
		final String MY_NAMESPACE_PREFIX = "rptCommonTypes";

		// The child context only supplies the rptCommonTypes prefix and namespace for the binding
		// below. This class calls no nested serializer.
		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null, 
				MY_NAMESPACE_PREFIX, MY_NAMESPACE, xmlContext.name);

		try {

			// The caller's prefix is bound only when both its namespace and prefix are non-null.
			// The rptCommonTypes prefix is also bound when the caller's namespace is a different
			// one, because every flag is written in rptCommonTypes.
			if( xmlContext.namespace != null && xmlContext.namespacePrefix != null ){
				xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

				if( !xmlContext.namespace.equals( MY_NAMESPACE )){
					xmlSerializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
				}
			}

			// start tag for my class
			xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);

			// For an xsiType of ProfileOptionsType, the attribute value is
			// rptCommonTypes:ProfileOptionsType.
			if( xmlContext.xsiType != null)
				xmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						MY_NAMESPACE_PREFIX + ":" + xmlContext.xsiType);					


			// Write elements
			if (model.hasAutoPlugUnlockEnabled()) {
				xmlSerializer.startTag(MY_NAMESPACE, "autoPlugUnlockEnabled");
				// Boolean.toString writes the text true or false. A flag that is present but false
				// still produces an element, with the text false.
				xmlSerializer.text(Boolean.toString(model.getAutoPlugUnlockEnabled()));
				xmlSerializer.endTag(MY_NAMESPACE, "autoPlugUnlockEnabled");
			}

			if (model.hasEnergyCostOptimisationEnabled()) {
				xmlSerializer.startTag(MY_NAMESPACE, "energyCostOptimisationEnabled");
				xmlSerializer.text(Boolean.toString(model.getEnergyCostOptimisationEnabled()));
				xmlSerializer.endTag(MY_NAMESPACE, "energyCostOptimisationEnabled");
			}

			if (model.hasEnergyMixOptimisationEnabled()) {
				xmlSerializer.startTag(MY_NAMESPACE, "energyMixOptimisationEnabled");
				xmlSerializer.text(Boolean.toString(model.getEnergyMixOptimisationEnabled()));
				xmlSerializer.endTag(MY_NAMESPACE, "energyMixOptimisationEnabled");
			}

			if (model.hasPowerLimitationEnabled()) {
				xmlSerializer.startTag(MY_NAMESPACE, "powerLimitationEnabled");
				xmlSerializer.text(Boolean.toString(model.getPowerLimitationEnabled()));
				xmlSerializer.endTag(MY_NAMESPACE, "powerLimitationEnabled");
			}

			if (model.hasPreferredChargingEnabled()) {
				xmlSerializer.startTag(MY_NAMESPACE, "preferredChargingEnabled");
				xmlSerializer.text(Boolean.toString(model.getPreferredChargingEnabled()));
				xmlSerializer.endTag(MY_NAMESPACE, "preferredChargingEnabled");
			}

			if (model.hasSmartChargingEnabled()) {
				xmlSerializer.startTag(MY_NAMESPACE, "smartChargingEnabled");
				xmlSerializer.text(Boolean.toString(model.getSmartChargingEnabled()));
				xmlSerializer.endTag(MY_NAMESPACE, "smartChargingEnabled");
			}

			if (model.hasTimeBasedEnabled()) {
				xmlSerializer.startTag(MY_NAMESPACE, "timeBasedEnabled");
				xmlSerializer.text(Boolean.toString(model.getTimeBasedEnabled()));
				xmlSerializer.endTag(MY_NAMESPACE, "timeBasedEnabled");
			}

			if (model.hasUsePrivateCurrentEnabled()) {
				xmlSerializer.startTag(MY_NAMESPACE, "usePrivateCurrentEnabled");
				xmlSerializer.text(Boolean.toString(model.getUsePrivateCurrentEnabled()));
				xmlSerializer.endTag(MY_NAMESPACE, "usePrivateCurrentEnabled");
			}

			// End tag for my class
			xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
		} catch (IOException e) {
			// I/O failures from the writer are logged and rethrown as a SerializerException that
			// carries the original message and cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
