/*
 * Serializes a license-about-to-expire request by binding namespace prefixes on the shared
 * KXmlSerializer. It writes no element, attribute or text of its own, and serialize always returns
 * null. The model taken from the context is kept in a field so that getDataFormat can build a
 * media type from its schema name later.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseAboutToExpireRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class LicenseAboutToExpireRequestSerializer implements IModelSerializer {

	/**
	 * Set on each serialize call and read by getDataFormat, so calling getDataFormat before any
	 * serialize call throws NullPointerException.
	 */
	@SuppressWarnings("unused")
	private LicenseAboutToExpireRequest model = null;

	public LicenseAboutToExpireRequestSerializer(){}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext)context;
		model = (LicenseAboutToExpireRequest)xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		final String namespace = "http://www.vw.com/mbb/licenseManagement";
		final String namespacePrefix = "lic";
		// Context in the license namespace with no model, sharing the caller's writer and element
		// name; here it only supplies the prefix and namespace for the second binding.
		XmlSerializationContext elmthdlreLicense = new XmlSerializationContext(xmlContext.writer, null, "lic", "http://www.vw.com/mbb/licenseManagement", xmlContext.name);

		try {
			// Prefixes are bound only when the caller gave both a namespace and a prefix; if
			// either is null, nothing reaches the writer.
			if(null != xmlContext.namespace && (null != xmlContext.namespacePrefix)){
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

				// The license prefix is bound as well only when the caller's namespace differs
				// from it; when they are equal, the first binding already covers that namespace.
				if(!xmlContext.namespace.equals(namespace)){
					writer.setPrefix(elmthdlreLicense.namespacePrefix, elmthdlreLicense.namespace);
				}
			}

			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	/**
	 * Joins the fixed media-type prefix, the model's schema name and "+xml"; for a schema name
	 * "abc" the result ends in ".abc+xml".
	 */
	public String getDataFormat() {
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
