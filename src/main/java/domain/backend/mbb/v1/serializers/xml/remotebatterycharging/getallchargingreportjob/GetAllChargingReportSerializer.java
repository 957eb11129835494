/*
 * Writes one empty XML element for a get-all-charging-report request. It reads the writer, element
 * name, namespace, prefix and optional xsi:type from the XML context. It binds prefixes, then
 * emits a start tag, an optional type attribute and the matching end tag. The model is cast and
 * stored, but none of its content reaches the output, so the element never has children. The
 * internal wrapper serializer in this package calls it with a context set to the job namespace and
 * prefix.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.getallchargingreportjob;

import domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.GetAllChargingReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetAllChargingReportSerializer implements IModelSerializer {

	private GetAllChargingReport model = null;

	/**
	 * Serialize GetAllChargingReport to XML data.
	 * 
	 * @param context XmlSerializationContext containing the name, the namespace and the writer and the model of the type
	 * @return always null, GetAllChargingReport has no return value
	 * @throws SerializerException
	 */
	@Override
	public Object serialize(final SerializationContext context) throws SerializerException {
		// A context of any other class, or a model of another class on the next line, fails with
		// ClassCastException, which is not wrapped in SerializerException.
		XmlSerializationContext inputContext = (XmlSerializationContext) context;
		this.model = (GetAllChargingReport) inputContext.model;
		KXmlSerializer writer = inputContext.writer;
		
		String namespace = "http://www.vw.com/mbb/getAllChargingReportJob";
		String namespacePrefix = "getAllChargingReportJob";
		XmlSerializationContext childContext = new XmlSerializationContext(inputContext.writer, null, "getAllChargingReportJob", "http://www.vw.com/mbb/getAllChargingReportJob", inputContext.name);

		try {
			// Prefixes are bound before startTag because the writer applies a setPrefix binding to
			// the next element it starts. The job prefix is added only when the caller's namespace
			// differs, so the getAllChargingReportJob prefix used in an xsi:type value can
			// resolve. With no caller namespace or prefix, nothing is bound.
			if (inputContext.namespace != null && inputContext.namespacePrefix != null) {
				writer.setPrefix(inputContext.namespacePrefix, inputContext.namespace);
				if(!inputContext.namespace.equals("http://www.vw.com/mbb/getAllChargingReportJob")) {
				    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
				}
			}
			writer.startTag(inputContext.namespace, inputContext.name);
			if (inputContext.xsiType != null) {
				// For example, an xsiType of X is written as the type attribute value
				// getAllChargingReportJob:X in the XML Schema instance namespace.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "getAllChargingReportJob:" + inputContext.xsiType);
			}
			writer.endTag(inputContext.namespace, inputContext.name);
		} catch (IOException e) {
            // A writer I/O failure is logged at error level and rethrown with its original message
            // and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            
            throw new SerializerException(e.getMessage(), e);
        }

		return null;
	}

}
