package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.startwindowheatingjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.StartWindowHeating;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the startWindowHeating element. Only the climatisationSettings child is mapped; other
 * children are skipped.
 */
public class StartWindowHeatingBinder implements IModelBinder {

    /**
     * This method will be called in order to convert a XML starting with a
     * mbb:startWindowHeating element represented by the BindingContext to the
     * corresponding object StartWindowHeating.
     *
     * @return The complex type StartWindowHeating initialized with the values
     *         contained in the XML.
     *
     * @throws BinderException
     */
    public Object parse(BindingContext ctx) throws BinderException{
        /*
         * Reads the XML from the BindingContext and parses it, instantiating
         * the corresponding instance of StartWindowHeating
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

            // The start tag must match the context's namespace and name before anything else is
            // read.
            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);

            // At this point, we shall have the startWindowHeating tag

            StartWindowHeating model = new StartWindowHeating();

            // Handles all the attributes for startWindowHeating
            int c = parser.getAttributeCount();

            for (int i = 0; i < c; i++) {
                handleAttribute(parser, model, i);
            }

            // If the tag contains children tags, says that it has text
            // (this will be changed later on if we have any children tag)
            hasText = !parser.isEmptyElementTag();


            // Now we parse the children tags. This block contains a set
            // of tags.

            // The loop is repeated until we get a END_TAG with the same
            // name than our current context
            boolean endFound = false;

            // Stops at the first END_TAG at this depth. Children are fully consumed inside the
            // START_TAG case, so that END_TAG is this element's own. An empty element ends on the
            // first next().
            while (!endFound) {
                // Request to process the current item in the InputStream
                int tag = parser.next();
                // The text is read for every event but is not used.
                String text = parser.getText();
                switch (tag) {
                    case XmlPullParser.START_TAG:
                        // We received a new tag, we shall check if it
                        // corresponds to a binder that we have
                        // implemented
                        nextContext.name = parser.getName();

                        /*
                         * When an element can have different types we have to
                         * check at runtime which type corresponds to the
                         * current XML document
                         */
                        String typeDef = parser.getAttributeValue(
                                "http://www.w3.org/2001/XMLSchema-instance",
                                "type");
                        // Only the prefix is removed, for example "jaxb:Integer" becomes
                        // "Integer"; the result does not affect which binder is used.
                        if (typeDef != null) {
                            // strips the name prefix (e.g.: jaxb:Integer)
                            int p = typeDef.indexOf(':');
                            if (p > -1) {
                                typeDef = typeDef.substring(p + 1);
                            }
                        }

                        // TODO:Optionally, we can check that the corresponding
                        // namespace is included in the XML binding context
                        if ("climatisationSettings".equals(parser.getName())) {

                            // The child element is bound by its own binder
                            IModelBinder binder;
                            Object climatisationSettings;

                            binder = new ClimatisationSettingsBinder();
                            // The child binder uses nextContext, with the child's name and the
                            // fixed job namespace. A repeated element replaces the earlier value.
                            climatisationSettings = binder
                                    .parse(nextContext);

                            model.setClimatisationSettings((ClimatisationSettings) climatisationSettings);

                        } else {
                            // The start tag doesn't have a binder
                            // implemented,
                            // so we just skip all the sub tree
                            String tagName = parser.getName();
                            // The parser is left on the skipped element's end tag, so the loop
                            // does not mistake it for this element's end.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), new StringBuffer()
                                    .append("Unknown element: ").append(tagName)
                                    .toString());
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        // The namespace of the end tag shall be the same than
                        // we expected. We are done parsing this tag, then...
                        endFound = true;
                        break;
                    case XmlPullParser.TEXT:
                        // A simple tag with a text value falls into this
                        // case; the text is not bound.
                        hasText = true;

                        break;
                }
            }

            // The END_TAG that ended the loop must match this element's namespace and name, or a
            // BinderException is thrown.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                    context.name);

            context.model = model;

            return model;

        } catch (NumberFormatException e) {
            /* A badly formatted String will throw this exception */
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
                                 StartWindowHeating model, int i) throws XmlPullParserException,
            IOException {
    String attName = parser.getAttributeName(i);

        /*
         * No attribute is bound for this type.
         */
    }
}
