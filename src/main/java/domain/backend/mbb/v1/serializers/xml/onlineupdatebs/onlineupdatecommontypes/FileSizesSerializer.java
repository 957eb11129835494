/*
 * Writes a file-sizes element using the caller's namespace and name. It holds two required child
 * elements in fixed order: fsDownload, then fsUncompressed, each in the common-types namespace
 * with its long value written as decimal text. Prefixes are bound first, so the child elements'
 * namespace is declared before they are written. An absent size raises a SerializerException.
 * Because each element is written as soon as it is checked, a missing fsUncompressed leaves
 * fsDownload already written and the outer element open. Writer I/O errors are logged and rethrown
 * as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatecommontypes;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FileSizesSerializer implements IModelSerializer {

    /**
     * Reassigned on each call and read only within serialize.
     */
    private FileSizes model = null;

    public Object serialize(SerializationContext context)
        throws SerializerException {
        XmlSerializationContext xmlSerContext = (XmlSerializationContext) context;
        model = (FileSizes) xmlSerContext.model;
        XmlSerializationContext childContext = null;
        KXmlSerializer nativeSerializer = xmlSerContext.writer;

        final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateCommonTypes";
        final String currentNamespacePrefix = "onlineUpdateCommonTypes";

        // Used only for its namespace and prefix when making the extra binding.
        childContext = new XmlSerializationContext(xmlSerContext.writer, null, 
                                                   currentNamespacePrefix, 
                                                   currentNamespace, 
                                                   xmlSerContext.name);

        try {
            if ((xmlSerContext.namespace != null) && 
                (xmlSerContext.namespacePrefix != null)) {
                nativeSerializer.setPrefix(xmlSerContext.namespacePrefix, 
                                           xmlSerContext.namespace);
                // If the caller's namespace is not the common-types one, this extra binding is
                // what declares the namespace used by the child elements.
                if (!(xmlSerContext.namespace.equals("http://www.vw.com/mbb/onlineUpdateCommonTypes"))) {
                    //forward declaration
                    nativeSerializer.setPrefix(childContext.namespacePrefix, 
                                               childContext.namespace);                    
                }
            }
            nativeSerializer.startTag(xmlSerContext.namespace, 
                                      xmlSerContext.name);

            // xsi:type must come right after startTag and before the child elements, because
            // attributes are not accepted once content has started.
            if (xmlSerContext.xsiType != null) {

                nativeSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", 
                                           "type", 
                                           "onlineUpdateCommonTypes" + ":" + 
                                               xmlSerContext.xsiType);
            }
            
            if (Boolean.valueOf(model.hasFsDownload()).booleanValue()) {

                  // For an fsDownload of 1048576, this writes an fsDownload element whose text is
                  // 1048576, produced by Long.toString.
                  nativeSerializer.startTag("http://www.vw.com/mbb/onlineUpdateCommonTypes", "fsDownload");
                
              nativeSerializer.text(Long.toString(model.getFsDownload()));
          
              nativeSerializer.endTag("http://www.vw.com/mbb/onlineUpdateCommonTypes","fsDownload" );
                
            }

            else {
				// Thrown after the outer start tag is written, so nothing closes that element.
				Log.d(this.getClass().getName(), "Missing required Element fsDownload");
				SerializerException e = new SerializerException("Missing required Element fsDownload");
				throw e;
			}
			// Checked only after fsDownload has been fully written, so a failure here leaves
			// fsDownload in the output.
			if (Boolean.valueOf(model.hasFsUncompressed()).booleanValue()) {

	            // Uses the literal common-types namespace, which matches the one held by the child
	            // context.
	            nativeSerializer.startTag("http://www.vw.com/mbb/onlineUpdateCommonTypes", "fsUncompressed");
	            nativeSerializer.text(Long.toString(model.getFsUncompressed()));
	            nativeSerializer.endTag("http://www.vw.com/mbb/onlineUpdateCommonTypes", "fsUncompressed");
	        }
			
			else {
				Log.d(this.getClass().getName(), "Missing required Element fsUncompressed");
				SerializerException e = new SerializerException("Missing required Element fsUncompressed");
				throw e;
			}
            // Must match the outer startTag's namespace and name so that the writer can close the
            // element.
            nativeSerializer.endTag(xmlSerContext.namespace, 
                                    xmlSerContext.name);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", 
                  ioe);
            // Carries the I/O message and cause; the SerializerExceptions thrown above bypass this
            // handler because they are not IOExceptions.
            SerializerException e = new SerializerException(ioe.getMessage(), 
                                                            ioe);
            throw e;
        }
        return null;
    }}
