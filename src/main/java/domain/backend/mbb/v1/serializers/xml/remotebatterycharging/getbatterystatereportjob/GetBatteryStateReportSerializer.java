/*
 * Writes one empty XML element for a get-battery-state-report request. The name, namespace, prefix
 * and optional xsi:type come from the XML context. After binding prefixes, it emits a start tag,
 * an optional type attribute and an end tag. The model is cast and kept in a field, but nothing
 * from it is written, so the element never has content. MbbInternalGetBatteryStateReportSerializer
 * calls it with a context pointing at the job namespace and prefix.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.getbatterystatereportjob;

import domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetBatteryStateReportSerializer implements IModelSerializer {

	private GetBatteryStateReport model = null;

	/**
	 * Serialize GetBatteryStateReport to XML data.
	 * 
	 * @param context XmlSerializationContext containing the name, the namespace and the writer and the model of the type
	 * @return always null, GetBatteryStateReport has no return value
	 * @throws SerializerException
	 */
	@Override
	public Object serialize(final SerializationContext context) throws SerializerException {
		// A context or model of the wrong class fails with ClassCastException, which the catch
		// below does not handle.
		XmlSerializationContext inputContext = (XmlSerializationContext) context;
		this.model = (GetBatteryStateReport) inputContext.model;
		KXmlSerializer writer = inputContext.writer;
		
		String namespace = "http://www.vw.com/mbb/getBatteryStateReportJob";
		String namespacePrefix = "getBatteryStateReportJob";
		XmlSerializationContext childContext = new XmlSerializationContext(inputContext.writer, null, "getBatteryStateReportJob", "http://www.vw.com/mbb/getBatteryStateReportJob", inputContext.name);

		try {
			// setPrefix must come before startTag, since the writer declares bindings on the next
			// element it starts. The job prefix is bound as well only when the caller's namespace
			// is a different one, so a getBatteryStateReportJob-prefixed xsi:type value has a
			// declaration.
			if (inputContext.namespace != null && inputContext.namespacePrefix != null) {
				writer.setPrefix(inputContext.namespacePrefix, inputContext.namespace);
				if(!inputContext.namespace.equals("http://www.vw.com/mbb/getBatteryStateReportJob")) {
				    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
				}
			}
			writer.startTag(inputContext.namespace, inputContext.name);
			if (inputContext.xsiType != null) {
				// For example, an xsiType of X becomes the type attribute value
				// getBatteryStateReportJob:X.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "getBatteryStateReportJob:" + inputContext.xsiType);
			}
			writer.endTag(inputContext.namespace, inputContext.name);
		} catch (IOException e) {
            // An I/O failure is logged at error level and rethrown as SerializerException with the
            // same message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            
            throw new SerializerException(e.getMessage(), e);
        }

		return null;
	}

}
