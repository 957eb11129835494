/*
 * Serializes a license response by binding namespace prefixes on the shared writer and passing the
 * required license to LicenseSerializer through a child context. It writes no wrapping element
 * itself: the child context keeps the caller's element name, so the license is written under that
 * name with the license prefix and namespace. The model is kept in a field, which getDataFormat
 * reads later for its schema name.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.licensemanagement.license.LicenseSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class LicenseResponseSerializer implements IModelSerializer {

	/**
	 * Assigned by serialize and read by getDataFormat, so getDataFormat throws
	 * NullPointerException if it runs before serialize.
	 */
	private LicenseResponse model = null;

	public LicenseResponseSerializer(){}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext)context;
		model = (LicenseResponse)xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		final String namespace = "http://www.vw.com/mbb/licenseManagement";
		final String namespacePrefix = "lic";
		// Child context that shares the writer and the caller's element name; it gets the license
		// as its model further down.
		XmlSerializationContext elmthdlreLicense = new XmlSerializationContext(xmlContext.writer, null, "lic", "http://www.vw.com/mbb/licenseManagement", xmlContext.name);

		try {
			// Bindings need both the caller's namespace and prefix; if either is null, binding is
			// skipped but the license is still serialized.
			if(null != xmlContext.namespace && (null != xmlContext.namespacePrefix)){
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

				// Adds the license prefix only when the caller's namespace is a different one, so
				// the child can use its own prefix.
				if(!xmlContext.namespace.equals(namespace)){
					writer.setPrefix(elmthdlreLicense.namespacePrefix, elmthdlreLicense.namespace);
				}
			}

			// A response without a license fails with SerializerException, which is not an
			// IOException and so passes the catch below unwrapped.
			if(!model.hasLicense()){
				Log.d(getClass().getName(), "Missing required Element license");
				throw new SerializerException("Missing required Element license");
			}

			// A new LicenseSerializer is made on each call; name is not reassigned, so the child
			// keeps the caller's element name.
			IModelSerializer licenseSerializer = new LicenseSerializer();
			elmthdlreLicense.model = model.getLicense();
			licenseSerializer.serialize(elmthdlreLicense);

			return null;
		} catch (IOException e) {
			// Writer I/O failures, including any surfacing from the nested serializer, are logged
			// and rethrown wrapped.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	public String getDataFormat() {
		// Joins the fixed prefix, the schema name and "+xml"; schema name "abc" gives a result
		// ending "abc+xml".
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
