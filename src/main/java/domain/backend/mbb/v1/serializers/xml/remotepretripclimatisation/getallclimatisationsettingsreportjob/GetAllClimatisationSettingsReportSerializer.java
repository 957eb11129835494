/*
 * Writes one report element to the shared XML writer. The element gets the name and namespace the
 * caller supplies, plus an optional xsi:type attribute. Before the tag opens, the caller's prefix
 * is bound, and this type's own getAllClimatisationSettingsReportJob prefix is bound too when the
 * caller's namespace differs. The element is written with no attributes other than xsi:type and no
 * children. An I/O failure in the writer is logged and rethrown as a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.getallclimatisationsettingsreportjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class  GetAllClimatisationSettingsReportSerializer implements  IModelSerializer {

  /**
   * Reassigned from the context's model on every call to serialize.
   */
  private GetAllClimatisationSettingsReport model = null;
	/**
	 * The caller must fill in the context's writer and name; namespace, prefix and xsiType may be
	 * null. The output goes straight into the writer, and the return value is always null.
	 */
	public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        model = (GetAllClimatisationSettingsReport)serializationContext.model;
        KXmlSerializer writer = serializationContext.writer;
        
        String ns = "http://www.vw.com/mbb/getAllClimatisationSettingsReportJob";
        String nsPrefix = "getAllClimatisationSettingsReportJob";
        // This child context reuses the caller's writer and carries this type's own namespace and
        // prefix. Here it only supplies the prefix for the second declaration and for the xsi:type
        // value.
        XmlSerializationContext childContext = new XmlSerializationContext(serializationContext.writer, null, nsPrefix, ns, serializationContext.name);


        try {
            // ===========
            // START namespaces
            // ==========
            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                // Prefixes must be bound on the writer before startTag so that they are declared
                // on the element being opened.
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                
                // the own prefix must be declared too when the parent lives in another namespace
                if (!serializationContext.namespace.equals("http://www.vw.com/mbb/getAllClimatisationSettingsReportJob")) {
                	// Suppose the caller works in the remoteClima namespace. The
                	// getAllClimatisationSettingsReportJob prefix is then bound as well, so that a
                	// qualified xsi:type value can resolve.
                	writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            // ==========
            // START element
            // ==========
            writer.startTag(serializationContext.namespace, serializationContext.name);

            if (serializationContext.xsiType != null) {
                // The attribute value is qualified with this type's own prefix. For example, an
                // xsiType of "Report" produces "getAllClimatisationSettingsReportJob:Report".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", childContext.namespacePrefix + ":" + serializationContext.xsiType);
            }
            
            // ==========
            // END element
            // ==========
            writer.endTag(serializationContext.namespace, serializationContext.name);
        }
        catch(IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // The IOException is wrapped so that callers handle a single exception type. Its
            // message and cause are kept.
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
