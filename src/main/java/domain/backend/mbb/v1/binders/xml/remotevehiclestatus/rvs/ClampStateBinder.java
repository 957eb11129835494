/*
 * Turns one element whose text is a ClampState value into that value. The start tag is checked
 * against the context's namespace and name, and its text goes through ClampState.fromString. The
 * parser must then sit on the matching end tag. The result is both stored in the context and
 * returned, and parse errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class implements the logic of mapping the XML schema which is defined with
 * the class {@link ClampState} to an object of this class.
 */
public class ClampStateBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext typedContext = (XmlBindingContext)context;
			KXmlParser parser = typedContext.parser;
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,
					true);

          	ClampState model = null;
          	parser.require(XmlPullParser.START_TAG, typedContext.namespace,
					typedContext.name);

              String tagName = parser.getName();
              // Once require() has passed, this test fails only when the context name is null,
              // because require() then accepts any name; the parser is then still on the start
              // tag, so the end-tag check below throws.
              if (tagName.equals(typedContext.name)) {
                  model = ClampState.fromString(parser.nextText());
              }

            parser.require(XmlPullParser.END_TAG, typedContext.namespace,
					typedContext.name);

            typedContext.model = model;
            return model;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(),e);
        } catch (XmlPullParserException e) {
           Log.e(getClass().getName(), "Failed to parse XML input", e);
           throw new BinderException(e.getMessage(),e);
        }
    }
}
