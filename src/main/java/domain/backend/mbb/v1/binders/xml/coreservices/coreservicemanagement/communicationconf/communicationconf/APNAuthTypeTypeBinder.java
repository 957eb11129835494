/*
 * Reads one XML element whose text content is an APN authentication type, converts it with
 * APNAuthTypeType.fromString, and leaves the parser on the element's END_TAG so the enclosing
 * binder can continue from there.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.APNAuthTypeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class APNAuthTypeTypeBinder implements IModelBinder {

   public Object parse(BindingContext context) throws BinderException {
      try {
         XmlBindingContext bindingContext = (XmlBindingContext) context;
         KXmlParser parser = bindingContext.parser;

         parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

         APNAuthTypeType model = null;

         parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);

         // When bindingContext.name is null, the require above skips the name check and this
         // equals returns false. Then model stays null and the parser is still on the start tag,
         // so the END_TAG check below fails.
         if (parser.getName().equals(bindingContext.name)) {
            // nextText consumes the text and stops on the END_TAG. An empty element passes an
            // empty string to fromString, and an element with child tags makes the parser throw.
            model = APNAuthTypeType.fromString(parser.nextText());
         }

         parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);

         // The result is stored on the shared context as well as returned, so the caller can read
         // it from either.
         bindingContext.model = model;

         return model;
      } catch (IOException exception) {
         // Parser and I/O failures are logged and rethrown as BinderException with the original as
         // cause, so BinderException is the only checked exception this method declares.
         Log.e(getClass().getName(), "I/O error while binding", exception);

         throw new BinderException(exception.getMessage(), exception);
      } catch (XmlPullParserException exception) {
         Log.e(getClass().getName(), "Failed to parse XML input", exception);

         throw new BinderException(exception.getMessage(), exception);
      }
   }
}
