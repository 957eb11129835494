/*
 * Reads a FileSizes element whose fsDownload and fsUncompressed children hold numbers, stored on
 * the model as longs. After the start-tag check, a loop pulls events until it reaches an end tag.
 * Each known child goes to SimpleTypeBinder through a child context named after that tag, and the
 * string it returns is converted with Long.parseLong. Unknown children are skipped whole and
 * logged, and text directly inside the element is passed over. A malformed number raises
 * NumberFormatException, which is logged and rethrown as BinderException, the same way I/O and XML
 * errors are handled.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatecommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds XML data of type FileSizes to the model class FileSizes.
 * 
 */
public class FileSizesBinder implements IModelBinder {
    public Object parse(BindingContext context) throws BinderException {
        XmlBindingContext xmlContext = (XmlBindingContext) context;
        KXmlParser parser = xmlContext.parser;

        try {
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // A single child context, given the same parser and the common-types namespace, is
            // reused for every child; its name is replaced at each start tag in the loop.
            XmlBindingContext childContext = new XmlBindingContext(parser, null,
                "http://www.vw.com/mbb/onlineUpdateCommonTypes", parser
                    .getName());
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                xmlContext.name);
            
            FileSizes model = new FileSizes();
            
            // Move away the START_TAG
            parser.isEmptyElementTag();
            boolean hasText = false;
            boolean exit = false;
            while (exit != true) {
                int eventType = parser.next();
                parser.getText();
                switch (eventType) {
                case XmlPullParser.START_TAG:
                    // Setting the name here means the context handed to SimpleTypeBinder names the
                    // child tag currently under the parser, e.g. fsDownload or fsUncompressed.
                    childContext.name = parser.getName();
                    String typeName = parser
                        .getAttributeValue(
                            "http://www.w3.org/2001/XMLSchema-instance", "type");

                    if (typeName != null) {
                        int pos = typeName.indexOf(58); // ':'
                        if (pos > -1) {
                            typeName = typeName.substring(pos + 1);
                        }
                    }
                    
                    if ("fsDownload".equals(parser.getName())) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object propValue = binder.parse(childContext);
                        // Long.parseLong rejects empty text, non-digits and values outside the
                        // long range: "4096" is stored as 4096L, while "12kB" throws
                        // NumberFormatException, which the handler below turns into a
                        // BinderException.
                        model.setFsDownload(Long.parseLong((String) propValue));
                    } else if ("fsUncompressed".equals(parser.getName())) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object propValue = binder.parse(childContext);
                        model.setFsUncompressed(Long.parseLong((String) propValue));
                    } else {
                        String unknown = parser.getName();
                        // skipSubTree consumes the unknown child through its own end tag, so its
                        // contents never reach the switch.
                        parser.skipSubTree();
                        Log.d(getClass().getName(),
                                "Unknown element: " + unknown);
                    }
                    break;

                case XmlPullParser.TEXT:
                    hasText = true;
                    break;
                    
                // The loop ends at the first END_TAG that next() returns, and the require below
                // fails unless that tag closes this FileSizes element.
                case XmlPullParser.END_TAG:
                    exit = true;
                    break;
                }
            }
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                xmlContext.name);
            xmlContext.model = model;
            return model; 
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(),
                "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
        
}
