package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.startwindowheatingjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.MbbInternalStartWindowHeating;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.StartWindowHeating;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the wrapper element by handing the same parser position to StartWindowHeatingBinder, so
 * this binder and the inner one both check the same start tag and end tag.
 */
public class MbbInternalStartWindowHeatingBinder implements IModelBinder {

    /**
     * This method will be called in order to convert a XML starting with a
     * mbb:startWindowHeating element represented by the BindingContext to the
     * corresponding object MbbInternalStartWindowHeating.
     *
     * @return The complex type MbbInternalStartWindowHeating initialized with
     *         the values contained in the XML.
     *
     * @throws BinderException
     */
    public Object parse(BindingContext ctx) throws BinderException{
        /*
         * Reads the XML from the BindingContext and parses it, instantiating
         * the corresponding instance of MbbInternalStartWindowHeating
         */
        try {
            XmlBindingContext context = (XmlBindingContext) ctx;
            boolean hasText = false;

            KXmlParser parser = context.parser;
            // The following line is needed for the xsi:tag to work, they
            // should be available only if namespace processing is enabled
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,
                    true);

            // TODO Reuse contexts
            BindingContext nextContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/startWindowHeatingJob", parser
                    .getName());

            // Fails unless the parser sits on a matching start tag; a null namespace or name in
            // the context matches any value.
            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);

            // At this point, we shall have the startWindowHeating tag

            MbbInternalStartWindowHeating model = new MbbInternalStartWindowHeating();

            // Handles all the attributes for startWindowHeating
            int c = parser.getAttributeCount();

            for (int i = 0; i < c; i++) {
                handleAttribute(parser, model, i);
            }

            // TODO:Optionally, we can check that the
            // correcponding namespace is included in the XML binding context
            if ("startWindowHeating".equals(context.name)) {

                // The element itself is bound by its own binder
                IModelBinder binder;
                Object startWindowHeating;

                binder = new StartWindowHeatingBinder();
                // The inner binder starts on the same start tag and leaves the parser on its end
                // tag, which is the tag the require below expects.
                startWindowHeating = binder.parse(nextContext);

                model.setStartWindowHeating((StartWindowHeating) startWindowHeating);
            }

            parser.require(XmlPullParser.END_TAG, context.namespace,
                    context.name);

            // The model is stored in the caller's context as well as returned.
            context.model = model;

            return model;

        } catch (NumberFormatException e) {
            /* A badly formatted String will throw this exception */
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
            // Every failure is logged and then rethrown as a BinderException that wraps the cause.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * This method receives the parser, the model being bound and an index for
     * the one attribute that must be bound in the current iteration.
     *
     * @param parser
     * @param model
     * @param i
     * @throws XmlPullParserException
     * @throws IOException
     */
    private void handleAttribute(KXmlParser parser,
                                 MbbInternalStartWindowHeating model, int i) throws XmlPullParserException,
            IOException {
        String attName = parser.getAttributeName(i);

        /*
         * No attribute is bound for this type.
         */
    }
}
