package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseWarnRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes no element of its own: it only binds namespace prefixes on the shared writer and returns
 * null.
 */
public class LicenseWarnRequestSerializer implements IModelSerializer {

	@SuppressWarnings("unused")
	private LicenseWarnRequest model = null;

	public LicenseWarnRequestSerializer(){}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext)context;
		model = (LicenseWarnRequest)xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		final String namespace = "http://www.vw.com/mbb/licenseManagement";
		final String namespacePrefix = "lic";
		XmlSerializationContext elmthdlreLicense = new XmlSerializationContext(xmlContext.writer, null, "lic", "http://www.vw.com/mbb/licenseManagement", xmlContext.name);

		try {
			// Prefix binding happens only when the caller supplies both a namespace and a prefix.
			if(null != xmlContext.namespace && (null != xmlContext.namespacePrefix)){
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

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

	public String getDataFormat() {
		// Depends on serialize having run, as model starts out null.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
