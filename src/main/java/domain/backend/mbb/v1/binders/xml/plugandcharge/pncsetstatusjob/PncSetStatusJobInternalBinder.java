/*
 * Binds the outer job element into a PncSetStatusJobInternal wrapper. After checking the start
 * tag, it hands the same element, not a child, to PncSetStatusJobTypeBinder, which reads the
 * children and stops on the element's closing tag. The wrapper then holds that result and is both
 * returned and stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncsetstatusjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the <code>pncSetStatusJob</code> element to a
 * <code>PncSetStatusJobInternal</code> object.
 */
public class PncSetStatusJobInternalBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        BindingContext nextContext;
        PncSetStatusJobInternal model;
        
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // Created before require, so the name is that of the element the parser is on now. The
            // delegate checks that same start tag again against this context, which also carries
            // the fixed job namespace string.
            nextContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/pncSetStatusJob", parser.getName());
            
            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);
            model = new PncSetStatusJobInternal();
            
            // bind the attributes
            int attribCount = parser.getAttributeCount();
            for (int i = 0; i < attribCount; i++) {
                // handle the current attribute
                handleAttribute(parser, model, i);
            }
            
            // Only a context named pncSetStatusJob is delegated. With any other name the parser
            // stays on the start tag, so the END_TAG require below throws and the call ends in
            // BinderException.
            if ("pncSetStatusJob".equals(context.name)) {
                IModelBinder modelBinder = new PncSetStatusJobTypeBinder();
                Object modelObject = modelBinder
                        .parse(nextContext);
                model.setPncSetStatusJob((PncSetStatusJobType) modelObject);
            }
            
            // The delegate finishes on this element's closing tag, so this check matches without
            // advancing the parser.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                    context.name);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e) {
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            // Checked parser failures are logged under this class's name and rethrown as
            // BinderException, with the cause kept.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser,
            PncSetStatusJobInternal model, int index)
            throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }

}
