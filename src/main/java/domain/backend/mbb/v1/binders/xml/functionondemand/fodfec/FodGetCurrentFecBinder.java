package domain.backend.mbb.v1.binders.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FodGetCurrentFec;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for the FodGetCurrentFec model class.
 *
 */
public class FodGetCurrentFecBinder implements IModelBinder {

    /**
     * Binds FodGetCurrentFec, which must have no content. After the attributes the parser is
     * advanced to the next tag, which must be the end tag of the element.
     */
    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {
            // cast binding context
            XmlBindingContext bindingContext = (XmlBindingContext) context;
            // get parser
            KXmlParser parser = bindingContext.parser;
            // anticipating the use of namespaces
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // create binding context for child elements on the same parser
            BindingContext childBindingContext = new XmlBindingContext(parser,
                    null, "http://www.vw.com/mbb/fodFec", parser.getName());

            // parse tag
            parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
            // create model
            FodGetCurrentFec model = new FodGetCurrentFec();
            // parse attributes
            for (int index = 0, count = parser.getAttributeCount(); index < count; index++) {
                // Attributes are visited but none are stored.
                handleAttribute(parser, model, index);
            }

            // Move to the end tag of the empty element and check it.
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
            // keep model
            bindingContext.model = model;

            return model;
        } catch (NumberFormatException nfe) {
            // number format exception
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            // I/O exception
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (XmlPullParserException xppe) {
            // pull parser exception
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    /**
     * Reads the attribute name only; the model stays unchanged.
     */
    private void handleAttribute(KXmlParser parser, FodGetCurrentFec model, int index) throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }
}
