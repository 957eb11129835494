package domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyDataState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The ServiceKeyDataStateBinder class parses a XML input stream and creates ServiceKeyDataState
 * model objects from the extracted information.
 */
public class ServiceKeyDataStateBinder implements IModelBinder {

    /**
     * Parses the binding context input and creates a ServiceKeyDataState model object from the
     * extracted information.
     *
     * @param bindingContext The binding context instance provides the input stream and keeps
     *                       information about the state of the binder.
     * @return A ServiceKeyDataState model object. A call to Object.getClass() returns the class
     *         ServiceKeyDataState.
     * @throws BinderException Thrown when an error occurs parsing the binding context input.
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            ServiceKeyDataState model = null;
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

            // require() has already checked the name, so this condition always holds when it is
            // reached.
            if (parser.getName().equals(context.name)) {
                // nextText() reads the text content and moves the parser to the matching end tag,
                // which the require() below then checks. A nested element inside this one makes
                // nextText() throw.
                String elementText = parser.nextText();
                // The raw text is handed to the enum's fromString; whether an unknown value gives
                // null is decided there.
                model = ServiceKeyDataState.fromString(elementText);
            }

            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
            context.model = model;
            return model;
        } catch (IOException e) {
            String msg = "I/O error while binding";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);

        } catch (XmlPullParserException e) {
            String msg = "Failed to parse XML input";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
